package renviVik;

public class MotionEvent extends BaseEntry {
	private final AttackEventType type;
	private double posX;
	private double posY;
	private double posZ;

	public MotionEvent(AttackEventType type, double posX, double posY, double posZ) {
		this.type = type;
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
	}

	public AttackEventType getType() {
		return this.type;
	}

	public void setPosX(double posX) {
		this.posX = posX;
	}

	public void setPosY(double posY) {
		this.posY = posY;
	}

	public void setPosZ(double posZ) {
		this.posZ = posZ;
	}

	public enum AttackEventType {
		PRE, ATTACK, START, STOP
	}
}
