package renviVik;

public interface PacketListener {
}
