package renviVik;

public class LineWidthSetting extends BaseEntry {
	private float lineWidth;

	public LineWidthSetting(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	public float getLineWidth() {
		return this.lineWidth;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}
}
