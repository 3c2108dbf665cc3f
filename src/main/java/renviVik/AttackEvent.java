package renviVik;

import net.minecraft.entity.Entity;

public class AttackEvent extends BaseEntry {
	private final Entity target;

	public AttackEvent(Entity target) {
		this.target = target;
	}

	public Entity getTarget() {
		return this.target;
	}
}
