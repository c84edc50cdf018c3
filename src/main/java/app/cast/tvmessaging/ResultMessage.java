/*
 * Message class on the b5 base that holds one enum status field plus a presence bit. The static
 * block registers a default instance with b5, and m dispatches on an operation index to supply new
 * instances, builders, schema info, the default and a lazily created shared parser. setStatus
 * writes the number and sets bit 0 of bitField0. getStatus maps the stored number back to Status
 * and falls back to UNKNOWN for numbers outside 0 to 6, including the initial 0.
 */
package app.cast.tvmessaging;

import java.util.Objects;

import app.cast.tvmessaging.b1;
import app.cast.tvmessaging.b5;
import app.cast.tvmessaging.d5;
import app.cast.tvmessaging.l5;
import app.cast.tvmessaging.o4;
import app.cast.tvmessaging.o6;
import app.cast.tvmessaging.r1;
import app.cast.tvmessaging.u6;
import app.cast.tvmessaging.y6;

public final class ResultMessage extends b5<ResultMessage, ResultMessage.Builder> implements o6 {
    private static final ResultMessage DEFAULT_INSTANCE;
    /**
     * Created at most once, under the class lock in m; the volatile field lets the unlocked first
     * read see a fully built parser.
     */
    private static volatile u6<ResultMessage> parser;
    /**
     * Bit 0 records that status was explicitly set.
     */
    private int bitField0;
    /**
     * Holds the raw number rather than the enum; getStatus converts it back.
     */
    private int status;

    public enum Status implements d5 {
        UNKNOWN(0),
        SUCCESS(1),
        FAILURE(2),
        MALFORMED_MESSAGE(3),
        UNSUPPORTED_MESSAGE(4),
        UNKNOWN_NAMESPACE(5),
        INVALID_PLAYER_STATE(6);
        
        public final int number;

        Status(int i) {
            this.number = i;
        }

        /**
         * Returns null for any number outside 0 to 6 instead of throwing; getStatus substitutes
         * UNKNOWN.
         */
        public static Status forNumber(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return SUCCESS;
                case 2:
                    return FAILURE;
                case 3:
                    return MALFORMED_MESSAGE;
                case 4:
                    return UNSUPPORTED_MESSAGE;
                case 5:
                    return UNKNOWN_NAMESPACE;
                case 6:
                    return INVALID_PLAYER_STATE;
                default:
                    return null;
            }
        }

        @Override
        public final int j() {
            return this.number;
        }

        /**
         * Produces the class name, '@', the identity hash in hex, then for example " number=1
         * name=SUCCESS", wrapped in angle brackets.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<");
            sb.append(Status.class.getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            return sb.toString() + name() + ">";
        }
    }

    static {
        ResultMessage resultMessage = new ResultMessage();
        DEFAULT_INSTANCE = resultMessage;
        b5.p(ResultMessage.class, resultMessage);
    }

    /**
     * Throws NullPointerException for a null message, and also for a null status when reading its
     * number.
     */
    public static void setStatus(ResultMessage resultMessage, Status status) {
        Objects.requireNonNull(resultMessage);
        resultMessage.status = status.number;
        resultMessage.bitField0 |= 1;
    }

    /**
     * Looks up i - 1 in b1.a and picks one of seven operations, so i must be at least 1; a value
     * that maps to no case throws UnsupportedOperationException.
     */
    @Override
    public final Object m(int i, Object argument, Object argument2) {
        switch (b1.a[i - 1]) {
            case 1:
                return new ResultMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new y6(DEFAULT_INSTANCE, "", new Object[]{"", "", r1.a_4});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation: the second read under the lock stops two threads from
                // each installing a parser.
                u6<ResultMessage> parserInterface = parser;
                if (parserInterface == null) {
                    synchronized (ResultMessage.class) {
                        parserInterface = parser;
                        if (parserInterface == null) {
                            parserInterface = new b5.c<>(DEFAULT_INSTANCE);
                            parser = parserInterface;
                        }
                    }
                }
                return parserInterface;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Delegates to b5.k with the default instance as prototype; parse failures surface as l5.
     */
    public static ResultMessage parseFrom(byte[] bytes, o4 extensionRegistry) throws l5 {
        return b5.k(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    /**
     * The builder comes from the default instance's q() and is cast to this Builder type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.q();
    }

    public static ResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Status getStatus() {
        Status forNumber = Status.forNumber(this.status);
        return forNumber == null ? Status.UNKNOWN : forNumber;
    }

    public static final class Builder extends b5.a<ResultMessage, Builder> implements o6 {
        /**
         * The b1 argument is ignored; both constructors start from the default instance.
         */
        public Builder(b1 marker) {
            super(ResultMessage.getDefaultInstance());
        }

        public Builder() {
            super(ResultMessage.getDefaultInstance());
        }
    }
}
