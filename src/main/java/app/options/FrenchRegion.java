/*
 * French region choices whose getValue returns a display name, which may hold spaces, hyphens and
 * accented letters, as CoteAzur gives "Côte d'Azur".
 */
package app.options;

public enum FrenchRegion {
    Alpes("Alpes"),
    Alsace("Alsace"),
    Aquitaine("Aquitaine"),
    Auvergne("Auvergne"),
    Bourgogne("Bourgogne"),
    Bretagne("Bretagne"),
    CentreValLoire("Centre-Val de Loire"),
    ChapagneArdenne("Chapagne-Ardenne"),
    Corse("Corse"),
    CoteAzur("Côte d'Azur"),
    FrancheComte("Franche-Comté"),
    LanguedocRoussillon("Languedoc-Roussillon"),
    Limousin("Limousin"),
    Lorraine("Lorraine"),
    MidiPyrenees("Midi-Pyrénées"),
    NordPasCalais("Nord-Pas-de-Calais"),
    BasseNormandie("Basse-Normandie"),
    HauteNormandie("Haute-Normandie"),
    ParisIleFrance("Paris Île-de-France"),
    PaysLoire("Pays de la Loire"),
    Picardie("Picardie"),
    PoitouCharentes("Poitou-Charentes"),
    ProvenceAlpes("Provence-Alpes"),
    RhoneAlpes("Rhône-Alpes"),
    NouvelleAquitaine("Nouvelle-Aquitaine");


    /**
     * This text differs from name() for 15 of the 25 constants (PaysLoire holds "Pays de la
     * Loire"), so the two cannot be swapped when matching stored or shown text.
     */
    private final String value;


    FrenchRegion(String s) {
        this.value = s;
    }

    public final String getValue() {
        return this.value;
    }
}
