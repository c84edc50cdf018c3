/*
 * Immutable time span split into days, hours, minutes and seconds, as built by
 * DateUtils.computeDateDif. equals compares all four fields and hashCode combines all four, so
 * equal values hash alike.
 */
package app.util;

public final class DateDif {

    public final long days;
    public final long hours;
    public final long minutes;
    public final long seconds;

    /**
     * Argument order is seconds, minutes, hours, days, the reverse of the field order; swapping
     * them compiles silently since all are long.
     */
    public DateDif(long seconds, long minutes, long hours, long days) {
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.days = days;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DateDif) {
                DateDif dateDif = (DateDif) obj;
                if (this.seconds == dateDif.seconds && this.minutes == dateDif.minutes && this.hours == dateDif.hours && this.days == dateDif.days) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((seconds*31 + minutes)*31 + hours)*31 + days in int arithmetic, wrapping on
        // overflow; seconds=1 with the rest 0 gives 29791.
        return Long.hashCode(this.days) + ((Long.hashCode(this.hours) + ((Long.hashCode(this.minutes) + (Long.hashCode(this.seconds) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels printed here are not the field names, so text matching on toString output
        // must use these labels.
        sb.append("DateDif(seconde=");
        sb.append(this.seconds);
        sb.append(", minute=");
        sb.append(this.minutes);
        sb.append(", heure=");
        sb.append(this.hours);
        sb.append(", jour=");
        sb.append(this.days);
        sb.append(")");
        return sb.toString();
    }

}
