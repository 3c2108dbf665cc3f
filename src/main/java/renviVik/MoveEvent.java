package renviVik;

public class MoveEvent extends BaseEntry {
	public double posX;
	public double posY;
	public double posZ;
	public boolean onGround;

	public MoveEvent(double posX, double posY, double posZ, boolean onGround) {
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.onGround = onGround;
	}
}
