package renviVik;

class BlockedNameException extends RuntimeException {
    BlockedNameException(final String name) {
        super(name);
    }
}
