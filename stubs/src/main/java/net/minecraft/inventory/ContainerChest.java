// Stand-in for Minecraft 1.8.9's net.minecraft.inventory.ContainerChest (host class, not rebuilt).
package net.minecraft.inventory;

public class ContainerChest extends Container {
	private final IInventory field_75155_e;

	/**
	 * Unlike the game, adds no player-inventory slots.
	 */
	public ContainerChest(IInventory lowerChestInventory) {
		this.field_75155_e = lowerChestInventory;
		for (int i = 0; i < lowerChestInventory.func_70302_i_(); ++i) {
			this.field_75151_b.add(new Slot(lowerChestInventory, i));
		}
	}

	public IInventory func_85151_d() {
		return this.field_75155_e;
	}
}
