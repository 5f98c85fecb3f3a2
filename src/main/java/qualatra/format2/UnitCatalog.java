/*
 * Builds the unit converter's fifteen categories in a fixed order, each a ConverterConfig holding
 * its ConversionUnits with their factor strings, historical flags, positions and string resources.
 * Building runs through the static pending list: category() appends a config and starts a fresh
 * pending list, each unit() appends to it and numbers the unit by its position, and done() hands
 * that list to the config. These three must run in that order for each category, and only the
 * synchronized loadConfigs calls them.
 */
package qualatra.format2;

import qualatra.holders.DoubleHolder;
import qualatra.holders.FlagHolder;
import qualatra.unitprefs.UnitPreference;
import qualatra.units.BaseUnit;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;
import qualatra.chooser.UnitConverterFragment;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

/**
 * The unit converter's categories and their units. A unit's factor is its size in the category's
 * base unit (metre, square metre, cubic metre, kilogram, second, ...), written as a decimal or a
 * fraction. Temperatures use it as the scale of one degree in kelvin; currencies take their rates
 * from the rate provider instead.
 */
public final class UnitCatalog {
    /**
     * Units of the category now being built, in listing order; being static, it outlives
     * loadConfigs and is shared between callers, which the synchronized loadConfigs keeps from
     * interleaving.
     */
    private static ArrayList<BaseUnit> pending = new ArrayList<>();

    private UnitCatalog() {
    }

    /**
     * A new list of new configurations on every call, so the registry may change it freely.
     */
    public static synchronized List<ConverterConfig> loadConfigs() {
        // Categories are appended in listing order, which is the order of the returned list;
        // within each, units get order 0, 1, 2 and so on as listed. Each category's default
        // target, such as foot here, names one of its own unit codes.
        List<ConverterConfig> list = new ArrayList<>();
        ConverterConfig c;
        // Length factors are in metres and the imperial ones agree with each other: yard 0.9144 is
        // 3 × 0.3048, mile 1609.344 is 5280 × 0.3048, and furlong 201.168 is one eighth of a mile,
        // so 1 mile holds 1609.344 / 0.3048 = 5280 feet.
        c = category(list, "length", R.string.cv_ctg_01_length, R.string.cv_group_1, "foot", DoubleHolder.class);
        unit(c, "nanometer", "0.000000001", false, R.string.cv_length_nanometer, R.string.cv_length_nanometer_sym);
        unit(c, "micrometer", "0.000001", false, R.string.cv_length_micrometer, R.string.cv_length_micrometer_sym);
        unit(c, "millimeter", "0.001", false, R.string.cv_length_millimeter, R.string.cv_length_millimeter_sym);
        unit(c, "centimeter", "0.01", false, R.string.cv_length_centimeter, R.string.cv_length_centimeter_sym);
        unit(c, "decimeter", "0.1", false, R.string.cv_length_decimeter, R.string.cv_length_decimeter_sym);
        unit(c, "meter", "1", false, R.string.cv_length_meter, R.string.cv_length_meter_sym);
        unit(c, "kilometer", "1000", false, R.string.cv_length_kilometer, R.string.cv_length_kilometer_sym);
        unit(c, "inch", "0.0254", false, R.string.cv_length_inch, R.string.cv_length_inch_sym);
        unit(c, "foot", "0.3048", false, R.string.cv_length_foot, R.string.cv_length_foot_sym);
        unit(c, "yard", "0.9144", false, R.string.cv_length_yard, R.string.cv_length_yard_sym);
        unit(c, "mile", "1609.344", false, R.string.cv_length_mile, R.string.cv_length_mile_sym);
        unit(c, "nautical_mile", "1852", false, R.string.cv_length_nautical_mile, R.string.cv_length_nautical_mile_sym);
        unit(c, "angstrom", "0.0000000001", false, R.string.cv_length_angstrom, R.string.cv_length_angstrom_sym);
        unit(c, "astronomical_unit", "149597870700", false, R.string.cv_length_astronomical_unit, R.string.cv_length_astronomical_unit_sym);
        unit(c, "light_year", "9460730472580800", false, R.string.cv_length_light_year, R.string.cv_length_light_year_sym);
        unit(c, "parsec", "30856775814913673", false, R.string.cv_length_parsec, R.string.cv_length_parsec_sym);
        // Fathom 1.8288 is 6 × 0.3048, six feet.
        unit(c, "fathom", "1.8288", false, R.string.cv_length_fathom, R.string.cv_length_fathom_sym);
        unit(c, "furlong", "201.168", false, R.string.cv_length_furlong, R.string.cv_length_furlong_sym);
        unit(c, "russia_Dot", "0.000254", true, R.string.cv_length_russia_dot, R.string.cv_length_russia_dot_sym);
        unit(c, "russia_Line", "0.00254", true, R.string.cv_length_russia_line, R.string.cv_length_russia_line_sym);
        unit(c, "russia_Vershok", "0.04445", true, R.string.cv_length_russia_vershok, R.string.cv_length_russia_vershok_sym);
        unit(c, "russia_Span", "0.1778", true, R.string.cv_length_russia_span, R.string.cv_length_russia_span_sym);
        unit(c, "russia_Arshin", "0.7112", true, R.string.cv_length_russia_arshin, R.string.cv_length_russia_arshin_sym);
        unit(c, "russia_Sazhen", "2.1336", true, R.string.cv_length_russia_sazhen, R.string.cv_length_russia_sazhen_sym);
        unit(c, "russia_MakhovayaSazhen", "1.778", true, R.string.cv_length_russia_makhovayasazhen, R.string.cv_length_russia_makhovayasazhen_sym);
        unit(c, "russia_KosayaSazhen", "2.48", true, R.string.cv_length_russia_kosayasazhen, R.string.cv_length_russia_kosayasazhen_sym);
        unit(c, "russia_Verst", "1066.8", true, R.string.cv_length_russia_verst, R.string.cv_length_russia_verst_sym);
        unit(c, "russia_MezhevayaVerst", "2133.6", true, R.string.cv_length_russia_mezhevayaverst, R.string.cv_length_russia_mezhevayaverst_sym);
        done(c);
        // Area factors are the squares of the length ones: square_foot 0.09290304 is 0.3048²,
        // square_mile 2589988.110336 is 1609.344², and acre 4046.8564224 is 43560 × 0.09290304.
        c = category(list, "area", R.string.cv_ctg_02_area, R.string.cv_group_1, "square_foot", DoubleHolder.class);
        unit(c, "square_millimeter", "0.000001", false, R.string.cv_area_square_millimeter, R.string.cv_area_square_millimeter_sym);
        unit(c, "square_centimeter", "0.0001", false, R.string.cv_area_square_centimeter, R.string.cv_area_square_centimeter_sym);
        unit(c, "square_meter", "1", false, R.string.cv_area_square_meter, R.string.cv_area_square_meter_sym);
        unit(c, "are", "100", false, R.string.cv_area_are, R.string.cv_area_are_sym);
        unit(c, "hectare", "10000", false, R.string.cv_area_hectare, R.string.cv_area_hectare_sym);
        unit(c, "square_kilometer", "1000000", false, R.string.cv_area_square_kilometer, R.string.cv_area_square_kilometer_sym);
        unit(c, "square_inch", "0.00064516", false, R.string.cv_area_square_inch, R.string.cv_area_square_inch_sym);
        unit(c, "square_foot", "0.09290304", false, R.string.cv_area_square_foot, R.string.cv_area_square_foot_sym);
        unit(c, "square_yard", "0.83612736", false, R.string.cv_area_square_yard, R.string.cv_area_square_yard_sym);
        unit(c, "acre", "4046.8564224", false, R.string.cv_area_acre, R.string.cv_area_acre_sym);
        unit(c, "square_mile", "2589988.110336", false, R.string.cv_area_square_mile, R.string.cv_area_square_mile_sym);
        done(c);
        // Volume factors are in cubic metres, so liter is 0.001 and milliliter and
        // cubic_centimeter share 0.000001. The US measures chain from us_gallon 0.003785411784,
        // which is 231 × 0.000016387064 cubic inches: quart is a quarter of it, pint half a quart,
        // cup half a pint, fluid ounce an eighth of a cup, tablespoon half an ounce and teaspoon a
        // third of a tablespoon.
        c = category(list, "volume", R.string.cv_ctg_03_volume, R.string.cv_group_1, "us_gallon", DoubleHolder.class);
        unit(c, "milliliter", "0.000001", false, R.string.cv_volume_milliliter, R.string.cv_volume_milliliter_sym);
        unit(c, "centiliter", "0.00001", false, R.string.cv_volume_centiliter, R.string.cv_volume_centiliter_sym);
        unit(c, "liter", "0.001", false, R.string.cv_volume_liter, R.string.cv_volume_liter_sym);
        unit(c, "cubic_centimeter", "0.000001", false, R.string.cv_volume_cubic_centimeter, R.string.cv_volume_cubic_centimeter_sym);
        unit(c, "cubic_meter", "1", false, R.string.cv_volume_cubic_meter, R.string.cv_volume_cubic_meter_sym);
        unit(c, "cubic_inch", "0.000016387064", false, R.string.cv_volume_cubic_inch, R.string.cv_volume_cubic_inch_sym);
        unit(c, "cubic_foot", "0.028316846592", false, R.string.cv_volume_cubic_foot, R.string.cv_volume_cubic_foot_sym);
        unit(c, "us_teaspoon", "0.00000492892159375", false, R.string.cv_volume_us_teaspoon, R.string.cv_volume_us_teaspoon_sym);
        unit(c, "us_tablespoon", "0.00001478676478125", false, R.string.cv_volume_us_tablespoon, R.string.cv_volume_us_tablespoon_sym);
        unit(c, "us_fluid_ounce", "0.0000295735295625", false, R.string.cv_volume_us_fluid_ounce, R.string.cv_volume_us_fluid_ounce_sym);
        unit(c, "us_cup", "0.0002365882365", false, R.string.cv_volume_us_cup, R.string.cv_volume_us_cup_sym);
        unit(c, "us_pint", "0.000473176473", false, R.string.cv_volume_us_pint, R.string.cv_volume_us_pint_sym);
        unit(c, "us_quart", "0.000946352946", false, R.string.cv_volume_us_quart, R.string.cv_volume_us_quart_sym);
        unit(c, "us_gallon", "0.003785411784", false, R.string.cv_volume_us_gallon, R.string.cv_volume_us_gallon_sym);
        // The UK chain starts from uk_gallon 0.00454609: pint is an eighth of it and fluid ounce a
        // twentieth of a pint, so it differs from the US fluid ounce.
        unit(c, "uk_fluid_ounce", "0.0000284130625", false, R.string.cv_volume_uk_fluid_ounce, R.string.cv_volume_uk_fluid_ounce_sym);
        unit(c, "uk_pint", "0.00056826125", false, R.string.cv_volume_uk_pint, R.string.cv_volume_uk_pint_sym);
        unit(c, "uk_gallon", "0.00454609", false, R.string.cv_volume_uk_gallon, R.string.cv_volume_uk_gallon_sym);
        // oil_barrel is 42 US gallons: 42 × 0.003785411784 = 0.158987294928.
        unit(c, "oil_barrel", "0.158987294928", false, R.string.cv_volume_oil_barrel, R.string.cv_volume_oil_barrel_sym);
        done(c);
        // Mass factors are in kilograms, and the avoirdupois ones derive from pound 0.45359237:
        // ounce is a sixteenth, grain a 7000th, stone 14 pounds, short_ton 2000 and long_ton 2240,
        // while troy_ounce 0.0311034768 is 480 grains.
        c = category(list, "mass", R.string.cv_ctg_04_mass, R.string.cv_group_1, "pound", DoubleHolder.class);
        unit(c, "microgram", "0.000000001", false, R.string.cv_mass_microgram, R.string.cv_mass_microgram_sym);
        unit(c, "milligram", "0.000001", false, R.string.cv_mass_milligram, R.string.cv_mass_milligram_sym);
        unit(c, "gram", "0.001", false, R.string.cv_mass_gram, R.string.cv_mass_gram_sym);
        unit(c, "kilogram", "1", false, R.string.cv_mass_kilogram, R.string.cv_mass_kilogram_sym);
        unit(c, "tonne", "1000", false, R.string.cv_mass_tonne, R.string.cv_mass_tonne_sym);
        unit(c, "carat", "0.0002", false, R.string.cv_mass_carat, R.string.cv_mass_carat_sym);
        unit(c, "grain", "0.00006479891", false, R.string.cv_mass_grain, R.string.cv_mass_grain_sym);
        unit(c, "ounce", "0.028349523125", false, R.string.cv_mass_ounce, R.string.cv_mass_ounce_sym);
        unit(c, "troy_ounce", "0.0311034768", false, R.string.cv_mass_troy_ounce, R.string.cv_mass_troy_ounce_sym);
        unit(c, "pound", "0.45359237", false, R.string.cv_mass_pound, R.string.cv_mass_pound_sym);
        unit(c, "stone", "6.35029318", false, R.string.cv_mass_stone, R.string.cv_mass_stone_sym);
        unit(c, "short_ton", "907.18474", false, R.string.cv_mass_short_ton, R.string.cv_mass_short_ton_sym);
        unit(c, "long_ton", "1016.0469088", false, R.string.cv_mass_long_ton, R.string.cv_mass_long_ton_sym);
        // Written as a long plain decimal like every other factor here; no factor in this listing
        // uses exponent notation.
        unit(c, "atomic_mass_unit", "0.00000000000000000000000000166053906660", false, R.string.cv_mass_atomic_mass_unit, R.string.cv_mass_atomic_mass_unit_sym);
        done(c);
        // Here the factor is only the size of one degree against kelvin, so celsius and kelvin
        // both have 1, fahrenheit and rankine both 5/9, and one reaumur degree is 5/4 = 1.25 K.
        // The strings hold no zero points, so nothing in this listing tells celsius from kelvin or
        // fahrenheit from rankine except their codes.
        c = category(list, "temperature", R.string.cv_ctg_05_temperature, R.string.cv_group_1, "fahrenheit", DoubleHolder.class);
        unit(c, "celsius", "1", false, R.string.cv_temperature_celsius, R.string.cv_temperature_celsius_sym);
        unit(c, "fahrenheit", "5/9", false, R.string.cv_temperature_fahrenheit, R.string.cv_temperature_fahrenheit_sym);
        unit(c, "kelvin", "1", false, R.string.cv_temperature_kelvin, R.string.cv_temperature_kelvin_sym);
        unit(c, "rankine", "5/9", false, R.string.cv_temperature_rankine, R.string.cv_temperature_rankine_sym);
        unit(c, "reaumur", "5/4", false, R.string.cv_temperature_reaumur, R.string.cv_temperature_reaumur_sym);
        done(c);
        // Time factors are in seconds: year 31556952 is 365.2425 days of 86400 s, month 2629746 is
        // a twelfth of that year, and decade and century are 10 and 100 such years.
        c = category(list, "time", R.string.cv_ctg_06_time, R.string.cv_group_1, "hour", DoubleHolder.class);
        unit(c, "nanosecond", "0.000000001", false, R.string.cv_time_nanosecond, R.string.cv_time_nanosecond_sym);
        unit(c, "microsecond", "0.000001", false, R.string.cv_time_microsecond, R.string.cv_time_microsecond_sym);
        unit(c, "millisecond", "0.001", false, R.string.cv_time_millisecond, R.string.cv_time_millisecond_sym);
        unit(c, "second", "1", false, R.string.cv_time_second, R.string.cv_time_second_sym);
        unit(c, "minute", "60", false, R.string.cv_time_minute, R.string.cv_time_minute_sym);
        unit(c, "hour", "3600", false, R.string.cv_time_hour, R.string.cv_time_hour_sym);
        unit(c, "day", "86400", false, R.string.cv_time_day, R.string.cv_time_day_sym);
        unit(c, "week", "604800", false, R.string.cv_time_week, R.string.cv_time_week_sym);
        unit(c, "month", "2629746", false, R.string.cv_time_month, R.string.cv_time_month_sym);
        unit(c, "year", "31556952", false, R.string.cv_time_year, R.string.cv_time_year_sym);
        unit(c, "decade", "315569520", false, R.string.cv_time_decade, R.string.cv_time_decade_sym);
        unit(c, "century", "3155695200", false, R.string.cv_time_century, R.string.cv_time_century_sym);
        done(c);
        // Speed factors are in metres per second and may be fractions: kilometer_per_hour
        // 1000/3600 ≈ 0.27778, so 1 m/s is 3.6 km/h; knot 1852/3600 is one nautical mile per hour,
        // and foot_per_second reuses the foot's 0.3048.
        c = category(list, "speed", R.string.cv_ctg_07_speed, R.string.cv_group_1, "kilometer_per_hour", DoubleHolder.class);
        unit(c, "meter_per_second", "1", false, R.string.cv_speed_meter_per_second, R.string.cv_speed_meter_per_second_sym);
        unit(c, "kilometer_per_hour", "1000/3600", false, R.string.cv_speed_kilometer_per_hour, R.string.cv_speed_kilometer_per_hour_sym);
        unit(c, "mile_per_hour", "0.44704", false, R.string.cv_speed_mile_per_hour, R.string.cv_speed_mile_per_hour_sym);
        unit(c, "foot_per_second", "0.3048", false, R.string.cv_speed_foot_per_second, R.string.cv_speed_foot_per_second_sym);
        unit(c, "knot", "1852/3600", false, R.string.cv_speed_knot, R.string.cv_speed_knot_sym);
        unit(c, "speed_of_light", "299792458", false, R.string.cv_speed_speed_of_light, R.string.cv_speed_speed_of_light_sym);
        done(c);
        // Every currency is listed with factor "1", so these strings set no rate between them;
        // this category alone uses FlagHolder as its converter type, and USD is its default
        // target.
        c = category(list, "currency", R.string.cv_ctg_08_currency, R.string.cv_group_1, "USD", FlagHolder.class);
        unit(c, "EUR", "1", false, R.string.cv_currency_eur, R.string.cv_currency_eur_sym);
        unit(c, "USD", "1", false, R.string.cv_currency_usd, R.string.cv_currency_usd_sym);
        unit(c, "JPY", "1", false, R.string.cv_currency_jpy, R.string.cv_currency_jpy_sym);
        unit(c, "BGN", "1", false, R.string.cv_currency_bgn, R.string.cv_currency_bgn_sym);
        unit(c, "CZK", "1", false, R.string.cv_currency_czk, R.string.cv_currency_czk_sym);
        unit(c, "DKK", "1", false, R.string.cv_currency_dkk, R.string.cv_currency_dkk_sym);
        unit(c, "GBP", "1", false, R.string.cv_currency_gbp, R.string.cv_currency_gbp_sym);
        unit(c, "HUF", "1", false, R.string.cv_currency_huf, R.string.cv_currency_huf_sym);
        unit(c, "PLN", "1", false, R.string.cv_currency_pln, R.string.cv_currency_pln_sym);
        unit(c, "RON", "1", false, R.string.cv_currency_ron, R.string.cv_currency_ron_sym);
        unit(c, "SEK", "1", false, R.string.cv_currency_sek, R.string.cv_currency_sek_sym);
        unit(c, "CHF", "1", false, R.string.cv_currency_chf, R.string.cv_currency_chf_sym);
        unit(c, "ISK", "1", false, R.string.cv_currency_isk, R.string.cv_currency_isk_sym);
        unit(c, "NOK", "1", false, R.string.cv_currency_nok, R.string.cv_currency_nok_sym);
        unit(c, "TRY", "1", false, R.string.cv_currency_try, R.string.cv_currency_try_sym);
        unit(c, "AUD", "1", false, R.string.cv_currency_aud, R.string.cv_currency_aud_sym);
        unit(c, "BRL", "1", false, R.string.cv_currency_brl, R.string.cv_currency_brl_sym);
        unit(c, "CAD", "1", false, R.string.cv_currency_cad, R.string.cv_currency_cad_sym);
        unit(c, "CNY", "1", false, R.string.cv_currency_cny, R.string.cv_currency_cny_sym);
        unit(c, "HKD", "1", false, R.string.cv_currency_hkd, R.string.cv_currency_hkd_sym);
        unit(c, "IDR", "1", false, R.string.cv_currency_idr, R.string.cv_currency_idr_sym);
        unit(c, "ILS", "1", false, R.string.cv_currency_ils, R.string.cv_currency_ils_sym);
        unit(c, "INR", "1", false, R.string.cv_currency_inr, R.string.cv_currency_inr_sym);
        unit(c, "KRW", "1", false, R.string.cv_currency_krw, R.string.cv_currency_krw_sym);
        unit(c, "MXN", "1", false, R.string.cv_currency_mxn, R.string.cv_currency_mxn_sym);
        unit(c, "MYR", "1", false, R.string.cv_currency_myr, R.string.cv_currency_myr_sym);
        unit(c, "NZD", "1", false, R.string.cv_currency_nzd, R.string.cv_currency_nzd_sym);
        unit(c, "PHP", "1", false, R.string.cv_currency_php, R.string.cv_currency_php_sym);
        unit(c, "SGD", "1", false, R.string.cv_currency_sgd, R.string.cv_currency_sgd_sym);
        unit(c, "THB", "1", false, R.string.cv_currency_thb, R.string.cv_currency_thb_sym);
        unit(c, "ZAR", "1", false, R.string.cv_currency_zar, R.string.cv_currency_zar_sym);
        done(c);
        // From here on categories use cv_group_2 instead of cv_group_1. Pressure factors are in
        // pascals: hectopascal and millibar share 100, torr 101325/760 ≈ 133.3224 is an atmosphere
        // over 760 and sits just above mmhg 133.322387415, and psi is pound_force over
        // square_inch, 4.4482216152605 / 0.00064516 ≈ 6894.757.
        c = category(list, "pressure", R.string.cv_ctg_09_pressure, R.string.cv_group_2, "psi", DoubleHolder.class);
        unit(c, "pascal", "1", false, R.string.cv_pressure_pascal, R.string.cv_pressure_pascal_sym);
        unit(c, "hectopascal", "100", false, R.string.cv_pressure_hectopascal, R.string.cv_pressure_hectopascal_sym);
        unit(c, "kilopascal", "1000", false, R.string.cv_pressure_kilopascal, R.string.cv_pressure_kilopascal_sym);
        unit(c, "megapascal", "1000000", false, R.string.cv_pressure_megapascal, R.string.cv_pressure_megapascal_sym);
        unit(c, "millibar", "100", false, R.string.cv_pressure_millibar, R.string.cv_pressure_millibar_sym);
        unit(c, "bar", "100000", false, R.string.cv_pressure_bar, R.string.cv_pressure_bar_sym);
        unit(c, "atmosphere", "101325", false, R.string.cv_pressure_atmosphere, R.string.cv_pressure_atmosphere_sym);
        unit(c, "technical_atmosphere", "98066.5", false, R.string.cv_pressure_technical_atmosphere, R.string.cv_pressure_technical_atmosphere_sym);
        unit(c, "torr", "101325/760", false, R.string.cv_pressure_torr, R.string.cv_pressure_torr_sym);
        unit(c, "mmhg", "133.322387415", false, R.string.cv_pressure_mmhg, R.string.cv_pressure_mmhg_sym);
        unit(c, "inhg", "3386.389", false, R.string.cv_pressure_inhg, R.string.cv_pressure_inhg_sym);
        unit(c, "psi", "4.4482216152605/0.00064516", false, R.string.cv_pressure_psi, R.string.cv_pressure_psi_sym);
        done(c);
        // Energy factors are in joules: kilocalorie 4184 is 1000 calories, watt_hour 3600 is one
        // watt for 3600 seconds, and foot_pound 1.3558179483314004 is 0.3048 × 4.4482216152605, a
        // foot times the pound_force factor.
        c = category(list, "energy", R.string.cv_ctg_10_energy, R.string.cv_group_2, "kilocalorie", DoubleHolder.class);
        unit(c, "joule", "1", false, R.string.cv_energy_joule, R.string.cv_energy_joule_sym);
        unit(c, "kilojoule", "1000", false, R.string.cv_energy_kilojoule, R.string.cv_energy_kilojoule_sym);
        unit(c, "megajoule", "1000000", false, R.string.cv_energy_megajoule, R.string.cv_energy_megajoule_sym);
        unit(c, "calorie", "4.184", false, R.string.cv_energy_calorie, R.string.cv_energy_calorie_sym);
        unit(c, "kilocalorie", "4184", false, R.string.cv_energy_kilocalorie, R.string.cv_energy_kilocalorie_sym);
        unit(c, "watt_hour", "3600", false, R.string.cv_energy_watt_hour, R.string.cv_energy_watt_hour_sym);
        unit(c, "kilowatt_hour", "3600000", false, R.string.cv_energy_kilowatt_hour, R.string.cv_energy_kilowatt_hour_sym);
        unit(c, "electronvolt", "0.0000000000000000001602176634", false, R.string.cv_energy_electronvolt, R.string.cv_energy_electronvolt_sym);
        unit(c, "btu", "1055.05585262", false, R.string.cv_energy_btu, R.string.cv_energy_btu_sym);
        unit(c, "foot_pound", "1.3558179483314004", false, R.string.cv_energy_foot_pound, R.string.cv_energy_foot_pound_sym);
        unit(c, "erg", "0.0000001", false, R.string.cv_energy_erg, R.string.cv_energy_erg_sym);
        done(c);
        // Power factors are in watts and reuse other categories: horsepower is 550 × foot_pound,
        // metric_horsepower 735.49875 is 75 × kilogram_force 9.80665, and the per-hour units
        // divide btu and kilocalorie by 3600, e.g. 4184/3600 ≈ 1.1622 W.
        c = category(list, "power", R.string.cv_ctg_11_power, R.string.cv_group_2, "horsepower", DoubleHolder.class);
        unit(c, "milliwatt", "0.001", false, R.string.cv_power_milliwatt, R.string.cv_power_milliwatt_sym);
        unit(c, "watt", "1", false, R.string.cv_power_watt, R.string.cv_power_watt_sym);
        unit(c, "kilowatt", "1000", false, R.string.cv_power_kilowatt, R.string.cv_power_kilowatt_sym);
        unit(c, "megawatt", "1000000", false, R.string.cv_power_megawatt, R.string.cv_power_megawatt_sym);
        unit(c, "horsepower", "745.69987158227022", false, R.string.cv_power_horsepower, R.string.cv_power_horsepower_sym);
        unit(c, "metric_horsepower", "735.49875", false, R.string.cv_power_metric_horsepower, R.string.cv_power_metric_horsepower_sym);
        unit(c, "btu_per_hour", "1055.05585262/3600", false, R.string.cv_power_btu_per_hour, R.string.cv_power_btu_per_hour_sym);
        unit(c, "kilocalorie_per_hour", "4184/3600", false, R.string.cv_power_kilocalorie_per_hour, R.string.cv_power_kilocalorie_per_hour_sym);
        done(c);
        // Force factors are in newtons: pound_force 4.4482216152605 is 0.45359237 × 9.80665, the
        // pound mass times kilogram_force, and poundal 0.138254954376 is the pound times a foot,
        // 0.45359237 × 0.3048.
        c = category(list, "force", R.string.cv_ctg_12_force, R.string.cv_group_2, "pound_force", DoubleHolder.class);
        unit(c, "newton", "1", false, R.string.cv_force_newton, R.string.cv_force_newton_sym);
        unit(c, "kilonewton", "1000", false, R.string.cv_force_kilonewton, R.string.cv_force_kilonewton_sym);
        unit(c, "dyne", "0.00001", false, R.string.cv_force_dyne, R.string.cv_force_dyne_sym);
        unit(c, "kilogram_force", "9.80665", false, R.string.cv_force_kilogram_force, R.string.cv_force_kilogram_force_sym);
        unit(c, "pound_force", "4.4482216152605", false, R.string.cv_force_pound_force, R.string.cv_force_pound_force_sym);
        unit(c, "poundal", "0.138254954376", false, R.string.cv_force_poundal, R.string.cv_force_poundal_sym);
        done(c);
        // Angle factors are in degrees, not radians: radian is 180/π ≈ 57.2958 degrees, gradian
        // 0.9, and arcminute and arcsecond the fractions 1/60 and 1/3600.
        c = category(list, "angle", R.string.cv_ctg_13_angle, R.string.cv_group_2, "radian", DoubleHolder.class);
        unit(c, "degree", "1", false, R.string.cv_angle_degree, R.string.cv_angle_degree_sym);
        unit(c, "radian", "57.295779513082320876798154814105", false, R.string.cv_angle_radian, R.string.cv_angle_radian_sym);
        unit(c, "gradian", "0.9", false, R.string.cv_angle_gradian, R.string.cv_angle_gradian_sym);
        unit(c, "arcminute", "1/60", false, R.string.cv_angle_arcminute, R.string.cv_angle_arcminute_sym);
        unit(c, "arcsecond", "1/3600", false, R.string.cv_angle_arcsecond, R.string.cv_angle_arcsecond_sym);
        unit(c, "turn", "360", false, R.string.cv_angle_turn, R.string.cv_angle_turn_sym);
        done(c);
        // Frequency factors are in hertz, so with rpm at 1/60, 60 rpm is 1 Hz.
        c = category(list, "frequency", R.string.cv_ctg_14_frequency, R.string.cv_group_2, "kilohertz", DoubleHolder.class);
        unit(c, "hertz", "1", false, R.string.cv_frequency_hertz, R.string.cv_frequency_hertz_sym);
        unit(c, "kilohertz", "1000", false, R.string.cv_frequency_kilohertz, R.string.cv_frequency_kilohertz_sym);
        unit(c, "megahertz", "1000000", false, R.string.cv_frequency_megahertz, R.string.cv_frequency_megahertz_sym);
        unit(c, "gigahertz", "1000000000", false, R.string.cv_frequency_gigahertz, R.string.cv_frequency_gigahertz_sym);
        unit(c, "rpm", "1/60", false, R.string.cv_frequency_rpm, R.string.cv_frequency_rpm_sym);
        done(c);
        // Data factors are in bytes, so bit is 1/8; kilobyte to terabyte step by 1000 while
        // kibibyte to tebibyte step by 1024, 1099511627776 being 1024⁴.
        c = category(list, "data", R.string.cv_ctg_15_data, R.string.cv_group_2, "megabyte", DoubleHolder.class);
        unit(c, "bit", "1/8", false, R.string.cv_data_bit, R.string.cv_data_bit_sym);
        unit(c, "byte", "1", false, R.string.cv_data_byte, R.string.cv_data_byte_sym);
        unit(c, "kilobyte", "1000", false, R.string.cv_data_kilobyte, R.string.cv_data_kilobyte_sym);
        unit(c, "megabyte", "1000000", false, R.string.cv_data_megabyte, R.string.cv_data_megabyte_sym);
        unit(c, "gigabyte", "1000000000", false, R.string.cv_data_gigabyte, R.string.cv_data_gigabyte_sym);
        unit(c, "terabyte", "1000000000000", false, R.string.cv_data_terabyte, R.string.cv_data_terabyte_sym);
        unit(c, "kibibyte", "1024", false, R.string.cv_data_kibibyte, R.string.cv_data_kibibyte_sym);
        unit(c, "mebibyte", "1048576", false, R.string.cv_data_mebibyte, R.string.cv_data_mebibyte_sym);
        unit(c, "gibibyte", "1073741824", false, R.string.cv_data_gibibyte, R.string.cv_data_gibibyte_sym);
        unit(c, "tebibyte", "1099511627776", false, R.string.cv_data_tebibyte, R.string.cv_data_tebibyte_sym);
        done(c);
        return list;
    }

    // The title and group are string resources: UnitRegistry and the category list read them as
    // getOrder and getScale; the icon is the drawable held in precision.
    private static ConverterConfig category(List<ConverterConfig> list, String code, int title, int group, String defaultTarget, Class<? extends UnitConverterFragment> type) {
        // Every category gets the same drawable and "(" and ")" as prefix and suffix, and is added
        // to the list before any of its units exist. A unit() call made before the first
        // category() would land in the initial static list instead.
        ConverterConfig config = new ConverterConfig();
        config.setCode(code);
        config.setOrder(title);
        config.setScale(group);
        config.setPrecision(R.drawable.ic_length);
        config.setDefaultTargetCode(defaultTarget);
        config.setPrefix("(");
        config.setSuffix(")");
        config.setConverterType(type);
        list.add(config);
        // Replacing pending rather than clearing it leaves the previous category's list, already
        // handed to addUnits, untouched by the units that follow.
        pending = new ArrayList<>();
        return config;
    }

    /**
     * Records one unit in pending; its order is its 0-based position in the current category, e.g.
     * 3 for centimeter in length. The factor string is passed on unchanged, fractions included;
     * the name resource goes to setResourceId, the symbol resource to setCategoryId, and each unit
     * gets its own UnitPreference keyed by its code.
     */
    private static void unit(ConverterConfig config, String code, String factor, boolean historical, int name, int symbol) {
        ConversionUnit unit = new ConversionUnit();
        unit.setCode(code);
        unit.setFactor(factor);
        unit.setHistoricalUnit(historical);
        unit.setOrder(pending.size());
        unit.setResourceId(name);
        unit.setCategoryId(symbol);
        unit.setPreference(new UnitPreference(code));
        pending.add(unit);
    }

    /**
     * Must follow the last unit() of a category and come before the next category(), since that
     * call replaces pending and any units not yet handed over would be dropped.
     */
    private static void done(ConverterConfig config) {
        config.addUnits(pending);
    }
}
