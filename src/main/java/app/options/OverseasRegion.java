/*
 * Overseas region choices whose getValue returns display text with spaces and accents, for example
 * Reunion gives "Réunion"; the last constant, OutreMer, holds "Outre-mer".
 */
package app.options;

public enum OverseasRegion {
    Guadeloupe("Guadeloupe"),
    Guyane("Guyane"),
    Martinique("Martinique"),
    Mayotte("Mayotte"),
    NouvelleCaledonie("Nouvelle Calédonie"),
    Polynesie("Polynésie"),
    Reunion("Réunion"),
    StPierreMiquelon("St-Pierre et Miquelon"),
    WallisFutuna("Wallis et Futuna"),
    OutreMer("Outre-mer");


    private final String value;


    OverseasRegion(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
