/*
 * Holds the default option values chosen in the static initializer. Only defaultLanguage (FR) and
 * defaultLimitedLanguage (ES) are public static fields readable by other classes; each is set once
 * when the class is initialized.
 */
package app.util;

import app.options.AudioLanguage;
import app.options.ContentLanguage;
import app.options.Country;
import app.options.FrenchRegion;
import app.options.InterfaceLanguage;
import app.options.JapanResidence;
import app.options.Language;
import app.options.LimitedLanguage;
import app.options.MenuLanguage;
import app.options.OverseasRegion;
import app.options.PlayerMode;
import app.options.SubtitleLanguage;

// DEFAULT PROPS

public final class Defaults{

    public static final Defaults INSTANCE = null;

    /**
     * Assigned in the static block; the first read triggers class initialization, after which it
     * is always Language.FR.
     */
    public static final Language defaultLanguage;

    public static final LimitedLanguage defaultLimitedLanguage;

    static {
        PlayerMode defaultPlayerMode = PlayerMode.BEST;

        defaultLanguage = Language.FR;

        AudioLanguage defaultAudioLanguage = AudioLanguage.FR;

        InterfaceLanguage defaultInterfaceLanguage = InterfaceLanguage.FR;

        MenuLanguage defaultMenuLanguage = MenuLanguage.FR;

        ContentLanguage defaultContentLanguage = ContentLanguage.FR;

        SubtitleLanguage defaultSubtitleLanguage = SubtitleLanguage.EN;

        Country defaultCountry = Country.UK;

        JapanResidence defaultJapanResidence = JapanResidence.OutsideJapan;

        FrenchRegion defaultFrenchRegion = FrenchRegion.PaysLoire;

        OverseasRegion defaultOverseasRegion = OverseasRegion.Guadeloupe;

        defaultLimitedLanguage = LimitedLanguage.ES;
    }

}
