/*
 * Part of the stand-in for the astrology web API and the maps web service, written for this
 * project so the app can run without the real services. There is no real ephemeris: every
 * answer is built from the request's own fields by small fixed rules (mean motions plus a wobble
 * for the planets, a sunrise from latitude and day of year), so different birth data, dates and
 * places give different answers, but none of them is astronomically true.
 */
package stubserver;

import static stubserver.Json.arr;
import static stubserver.Json.obj;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answers the astrology API paths (the part after /v1/) from the posted form fields. */
public final class AstroAnswers {

    // Word tables: row 0 English, row 1 Hindi, picked by name(table, index).
    private static final String[][] SIGNS = table(
            "Aries,Taurus,Gemini,Cancer,Leo,Virgo,Libra,Scorpio,Sagittarius,Capricorn,Aquarius,Pisces",
            "मेष,वृष,मिथुन,कर्क,सिंह,कन्या,तुला,वृश्चिक,धनु,मकर,कुम्भ,मीन");
    /** Index order used everywhere here; 9 is the ascendant. */
    private static final String[][] PLANETS = table(
            "Sun,Moon,Mars,Mercury,Jupiter,Venus,Saturn,Rahu,Ketu,Ascendant",
            "सूर्य,चन्द्र,मंगल,बुध,गुरु,शुक्र,शनि,राहु,केतु,लग्न");
    private static final String[][] SHORT = table("Su,Mo,Ma,Me,Ju,Ve,Sa,Ra,Ke,As",
            "सू,चं,मं,बु,गु,शु,शनि,रा,के,लग्न");
    private static final String[][] GRAHAS = table("Surya,Chandra,Mangal,Budh,Guru,Shukra,Shani,Rahu,Ketu",
            "सूर्य,चन्द्र,मंगल,बुध,गुरु,शुक्र,शनि,राहु,केतु");
    private static final String[][] NAKSHATRAS = table(
            "Ashwini,Bharani,Krittika,Rohini,Mrigashira,Ardra,Punarvasu,Pushya,Ashlesha,Magha,"
                    + "Purva Phalguni,Uttara Phalguni,Hasta,Chitra,Swati,Vishakha,Anuradha,Jyeshtha,Mula,"
                    + "Purva Ashadha,Uttara Ashadha,Shravana,Dhanishta,Shatabhisha,Purva Bhadrapada,"
                    + "Uttara Bhadrapada,Revati",
            "अश्विनी,भरणी,कृत्तिका,रोहिणी,मृगशिरा,आर्द्रा,पुनर्वसु,पुष्य,आश्लेषा,मघा,पूर्वाफाल्गुनी,"
                    + "उत्तराफाल्गुनी,हस्त,चित्रा,स्वाति,विशाखा,अनुराधा,ज्येष्ठा,मूल,पूर्वाषाढ़ा,उत्तराषाढ़ा,"
                    + "श्रवण,धनिष्ठा,शतभिषा,पूर्वाभाद्रपद,उत्तराभाद्रपद,रेवती");
    private static final String[][] TITHIS = table(
            "Pratipada,Dwitiya,Tritiya,Chaturthi,Panchami,Shashthi,Saptami,Ashtami,Navami,Dashami,"
                    + "Ekadashi,Dwadashi,Trayodashi,Chaturdashi,Purnima,Amavasya",
            "प्रतिपदा,द्वितीया,तृतीया,चतुर्थी,पंचमी,षष्ठी,सप्तमी,अष्टमी,नवमी,दशमी,एकादशी,द्वादशी,"
                    + "त्रयोदशी,चतुर्दशी,पूर्णिमा,अमावस्या");
    private static final String[][] PAKSHAS = table("Shukla,Krishna", "शुक्ल,कृष्ण");
    private static final String[][] YOGS = table(
            "Vishkumbha,Priti,Ayushman,Saubhagya,Shobhana,Atiganda,Sukarma,Dhriti,Shula,Ganda,Vriddhi,"
                    + "Dhruva,Vyaghata,Harshana,Vajra,Siddhi,Vyatipata,Variyana,Parigha,Shiva,Siddha,Sadhya,"
                    + "Shubha,Shukla,Brahma,Indra,Vaidhriti",
            "विष्कुम्भ,प्रीति,आयुष्मान,सौभाग्य,शोभन,अतिगण्ड,सुकर्मा,धृति,शूल,गण्ड,वृद्धि,ध्रुव,व्याघात,"
                    + "हर्षण,वज्र,सिद्धि,व्यतिपात,वरीयान,परिघ,शिव,सिद्ध,साध्य,शुभ,शुक्ल,ब्रह्म,इन्द्र,वैधृति");
    private static final String[][] KARANS = table(
            "Bava,Balava,Kaulava,Taitila,Gara,Vanija,Vishti,Shakuni,Chatushpada,Naga,Kimstughna",
            "बव,बालव,कौलव,तैतिल,गर,वणिज,विष्टि,शकुनि,चतुष्पद,नाग,किंस्तुघ्न");
    private static final String[][] WEEKDAYS = table(
            "Sunday,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday",
            "रविवार,सोमवार,मंगलवार,बुधवार,गुरुवार,शुक्रवार,शनिवार");
    private static final String[][] MONTHS = table(
            "Chaitra,Vaishakha,Jyeshtha,Ashadha,Shravana,Bhadrapada,Ashwin,Kartik,Margashirsha,Pausha,"
                    + "Magha,Phalguna",
            "चैत्र,वैशाख,ज्येष्ठ,आषाढ़,श्रावण,भाद्रपद,आश्विन,कार्तिक,मार्गशीर्ष,पौष,माघ,फाल्गुन");
    private static final String[][] RITUS = table("Vasant,Grishma,Varsha,Sharad,Hemant,Shishir",
            "वसंत,ग्रीष्म,वर्षा,शरद,हेमंत,शिशिर");
    private static final String[][] SAMVATS = table(
            "Prabhava,Vibhava,Shukla,Pramoda,Prajapati,Angirasa,Shrimukha,Bhava,Yuva,Dhatri,Ishvara,Bahudhanya",
            "प्रभव,विभव,शुक्ल,प्रमोद,प्रजापति,अंगिरा,श्रीमुख,भाव,युवा,धाता,ईश्वर,बहुधान्य");
    private static final String[][] DIRECTIONS = table("East,South,West,North", "पूर्व,दक्षिण,पश्चिम,उत्तर");
    private static final String[][] AYANAS = table("Uttarayan,Dakshinayan", "उत्तरायण,दक्षिणायन");
    /** In the Chaldean order of their lords: Sun, Venus, Mercury, Moon, Saturn, Jupiter, Mars. */
    private static final String[][] CHAUGHADIYAS = table("Udveg,Chal,Labh,Amrit,Kaal,Shubh,Rog",
            "उद्वेग,चल,लाभ,अमृत,काल,शुभ,रोग");
    private static final String[][] VARNAS = table("Brahmin,Kshatriya,Vaishya,Shudra", "ब्राह्मण,क्षत्रिय,वैश्य,शूद्र");
    private static final String[][] VASHYAS = table("Chatushpad,Manav,Jalchar,Vanchar,Keet",
            "चतुष्पद,मानव,जलचर,वनचर,कीट");
    private static final String[][] YONIS = table(
            "Ashwa,Gaja,Mesha,Sarpa,Shwan,Marjar,Mushak,Gau,Mahish,Vyaghra,Mriga,Vanar,Nakul,Simha",
            "अश्व,गज,मेष,सर्प,श्वान,मार्जार,मूषक,गौ,महिष,व्याघ्र,मृग,वानर,नकुल,सिंह");
    private static final String[][] GANS = table("Dev,Manushya,Rakshasa", "देव,मनुष्य,राक्षस");
    private static final String[][] NADIS = table("Adi,Madhya,Antya", "आदि,मध्य,अन्त्य");
    private static final String[][] YUNJAS = table("Poorva,Madhya,Antya", "पूर्व,मध्य,अन्त्य");
    private static final String[][] TATVAS = table("Fire,Earth,Air,Water", "अग्नि,पृथ्वी,वायु,जल");
    private static final String[][] PAYAS = table("Gold,Silver,Copper,Iron", "स्वर्ण,रजत,ताम्र,लौह");
    private static final String[][] SYLLABLES = table("Chu,Va,Ka,Hi,Ma,Pa,Ra,Na,Ye,Bho,Gu,Di",
            "चू,वा,क,ही,म,प,र,न,ये,भो,गू,दी");
    private static final String[][] TRAITS = table(
            "energetic and bold,patient and practical,curious and sociable,caring and intuitive",
            "ऊर्जावान और साहसी,धैर्यवान और व्यावहारिक,जिज्ञासु और मिलनसार,संवेदनशील और सहज");
    private static final String[][] HOUSES = table(
            "self,wealth,siblings,home,children,health,marriage,longevity,fortune,career,gains,expenses",
            "स्वयं,धन,भाई-बहन,घर,संतान,स्वास्थ्य,विवाह,आयु,भाग्य,कर्म,लाभ,व्यय");
    private static final String[][] TOPICS = table("personal life,work,health,feelings,travel,luck",
            "निजी जीवन,काम,स्वास्थ्य,भावनाओं,यात्रा,भाग्य");
    private static final String[][] TONES = table("favourable,mixed,quiet", "अनुकूल,मिश्रित,शांत");
    private static final String[][] COLORS = table("Orange,White,Red,Green,Yellow,Pink,Blue,Grey,Brown",
            "नारंगी,सफ़ेद,लाल,हरा,पीला,गुलाबी,नीला,स्लेटी,भूरा");
    private static final String[][] METALS = table("Gold,Silver,Copper,Bronze,Gold,Silver,Iron,Lead,Mixed metal",
            "सोना,चाँदी,तांबा,कांसा,सोना,चाँदी,लोहा,सीसा,मिश्र धातु");
    private static final String[][] GEMS = table(
            "Ruby,Pearl,Red Coral,Emerald,Yellow Sapphire,Diamond,Blue Sapphire,Hessonite,Cat's Eye",
            "माणिक्य,मोती,मूंगा,पन्ना,पुखराज,हीरा,नीलम,गोमेद,लहसुनिया");
    private static final String[][] KALSARPAS = table(
            "Anant,Kulik,Vasuki,Shankhpal,Padma,Mahapadma,Takshak,Karkotak,Shankhachur,Ghatak,Vishdhar,Sheshnag",
            "अनंत,कुलिक,वासुकी,शंखपाल,पद्म,महापद्म,तक्षक,कर्कोटक,शंखचूड़,घातक,विषधर,शेषनाग");
    private static final String[][] KAL_TYPES = table("Ascending,Descending", "उदित,अनुदित");
    private static final String[][] PHASES = table("Rising,Peak,Setting", "आरोही,शिखर,अवरोही");
    private static final String[][] MANGLIK = table("NO MANGLIK,PARTIAL MANGLIK,MANGLIK", "मांगलिक नहीं,आंशिक मांगलिक,मांगलिक");

    private static final int ASC = 9;
    private static final double NAK = 360.0 / 27;
    private static final int[] SIGN_LORD = {2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4};
    /** Vimshottari order (also the nakshatra lords from Ashwini on) and years, by planet index. */
    private static final int[] DASHA_ORDER = {8, 5, 0, 1, 2, 7, 4, 6, 3};
    private static final int[] DASHA_YEARS = {6, 10, 7, 17, 16, 20, 19, 18, 7};
    /** Chaldean hora order as planet indices, and each weekday lord's place in it. */
    private static final int[] CHALDEAN = {0, 5, 3, 1, 6, 4, 2};
    private static final String WEEKDAY_CHALDEAN = "0362514";
    /** Per planet Sun..Rahu: base degree at 2000-01-01 12:00, degrees a day, wobble degrees, wobble days. */
    private static final double[][] MOTION = {
        {280.46, 0.985647, 0, 1}, {218.32, 13.176396, 6.3, 27.55}, {355.45, 0.524039, 70, 780},
        {280.46, 0.985647, 22, 116}, {34.40, 0.083086, 10, 399}, {280.46, 0.985647, 46, 584},
        {50.08, 0.033459, 6, 378}, {125.04, -0.052954, 0, 1}};
    private static final List<String> CHARTS = List.of("D1", "chalit", "MOON", "SUN", "D2", "D3", "D4",
            "D5", "D7", "D8", "D9", "D10", "D12", "D16", "D20", "D24", "D27", "D30", "D40", "D45", "D60");
    private static final DateTimeFormatter DASHA_TIME = DateTimeFormatter.ofPattern("d-M-yyyy H:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d-M-yyyy");

    private final Map<String, String> form;
    private final boolean hi;
    private final LocalDateTime now = LocalDateTime.now();

    /** @param form the posted fields; @param hindi true for Accept-language: hi */
    public AstroAnswers(Map<String, String> form, boolean hindi) {
        this.form = form;
        this.hi = hindi;
    }

    /** The answer for a path such as "planets" or "horo_chart/D9", or null for an unknown path. */
    public Object answer(String path) {
        int slash = path.indexOf('/');
        if (slash < 0) {
            return simple(path);
        }
        String head = path.substring(0, slash);
        String arg = path.substring(slash + 1);
        return switch (head) {
            case "horo_chart" -> CHARTS.contains(arg) ? chart(sky(""), arg) : null;
            case "planet_ashtak" -> ashtak(arg);
            case "general_house_report" -> houseReport(arg);
            case "advanced_panchang" -> arg.equals("sunrise") ? advancedPanchang(sky("")) : null;
            case "sun_sign_prediction" -> arg.startsWith("daily/") ? sunSign(arg.substring(6)) : null;
            default -> null;
        };
    }

    private Object simple(String path) {
        return switch (path) {
            case "basic_panchang" -> basicPanchang(sky(""));
            case "timezone_with_dst" -> timezone();
            case "planets" -> planets(sky(""));
            case "astro_details" -> astroDetails(sky(""));
            case "major_vdasha" -> majorDasha(sky(""));
            case "current_vdasha" -> currentDasha(sky(""));
            case "current_chardasha" -> charDasha(sky(""));
            case "general_ascendant_report" -> ascendantReport(sky(""));
            case "rudraksha_suggestion" -> rudraksha(sky(""));
            case "numero_table" -> numerology();
            case "kalsarpa_details" -> kalsarpa(sky(""));
            case "sadhesati_current_status" -> sadhesati(sky(""));
            case "manglik" -> manglik(sky(""));
            case "pitra_dosha_report" -> pitraDosha(sky(""));
            case "match_astro_details" -> obj("male_astro_details", astroDetails(sky("m_")),
                    "female_astro_details", astroDetails(sky("f_")));
            case "match_ashtakoot_points" -> ashtakoot(sky("m_"), sky("f_"));
            case "match_dashakoot_points" -> dashakoot(sky("m_"), sky("f_"));
            case "match_manglik_report" -> manglikMatch(sky("m_"), sky("f_"));
            case "match_making_report" -> matchMaking(sky("m_"), sky("f_"));
            case "hora_muhurta" -> hora(sky(""));
            case "chaughadiya_muhurta" -> chaughadiya(sky(""));
            default -> null;
        };
    }

    // ---- Panchang, muhurta, timezone, sun sign ----

    private Object basicPanchang(Sky s) {
        return obj("day", name(WEEKDAYS, s.weekday()), "tithi", tithiName(s.tithi()), "yog", name(YOGS, s.yog()),
                "nakshatra", name(NAKSHATRAS, s.nak()), "karan", name(KARANS, s.karan()),
                "sunrise", hms(s.sunrise), "sunset", hms(s.sunset));
    }

    private Object advancedPanchang(Sky s) {
        double t = s.minutes();
        double e = s.elong();
        double yogSum = mod360(s.lon[0] + s.lon[1]);
        int sun = s.sign(0);
        int moon = s.sign(1);
        int amanta = (sun + 1) % 12;
        int purnimanta = e >= 180 ? (amanta + 1) % 12 : amanta;
        int w = s.weekday();
        double day = s.sunset - s.sunrise;
        double noon = (s.sunrise + s.sunset) / 2;
        double moonrise = s.sunrise + e / 360 * 1490;
        // Year names here repeat every 12 years through SAMVATS by name's floorMod, where the
        // samvatsara cycle runs through 60 names; e.g. Vikram 2081 gives 2081 mod 12 = 5,
        // Angirasa, and Shaka 1946 gives 2, Shukla.
        int vikram = s.when.getYear() + (s.when.getMonthValue() < 4 ? 56 : 57);
        // adhik_status is always false and the month is read from the Sun's sign (Sun in Pisces
        // gives Chaitra), so the leap month a true lunisolar calendar inserts never shows; moonset
        // is always 745 minutes after moonrise, where a real panchang computes both times.
        return obj("day", name(WEEKDAYS, w),
                "tithi", obj("details", obj("tithi_number", s.tithi() + 1, "tithi_name", tithiName(s.tithi())),
                        "end_time", clock(t + (12 - e % 12) / 12.19 * 1440)),
                "nakshatra", obj("details", obj("nak_number", s.nak() + 1, "nak_name", name(NAKSHATRAS, s.nak())),
                        "end_time", clock(t + (NAK - s.lon[1] % NAK) / 13.18 * 1440)),
                "yog", obj("details", obj("yog_number", s.yog() + 1, "yog_name", name(YOGS, s.yog())),
                        "end_time", clock(t + (NAK - yogSum % NAK) / 14.17 * 1440)),
                "karan", obj("details", obj("karan_number", s.karan() + 1, "karan_name", name(KARANS, s.karan())),
                        "end_time", clock(t + (6 - e % 6) / 12.19 * 1440)),
                "paksha", name(PAKSHAS, s.tithi() / 15),
                "sunrise", hms(s.sunrise), "sunset", hms(s.sunset),
                "moonrise", hms(moonrise), "moonset", hms(moonrise + 745),
                "hindu_maah", obj("adhik_status", false, "purnimanta", name(MONTHS, purnimanta),
                        "amanta", name(MONTHS, amanta), "amanta_id", amanta + 1, "purnimanta_id", purnimanta + 1),
                "ritu", name(RITUS, amanta / 2), "sun_sign", name(SIGNS, sun), "moon_sign", name(SIGNS, moon),
                "ayana", name(AYANAS, sun >= 3 && sun <= 8 ? 1 : 0),
                "vikram_samvat", vikram, "vkram_samvat_name", name(SAMVATS, vikram),
                "shaka_samvat", vikram - 135, "shaka_samvat_name", name(SAMVATS, vikram - 135),
                "disha_shool", name(DIRECTIONS, "2033102".charAt(w) - '0'),
                "moon_nivas", name(DIRECTIONS, moon % 4),
                "abhijit_muhurta", span(noon - day / 30, noon + day / 30),
                "rahukaal", kaal(s, "8275643"), "guliKaal", kaal(s, "7654321"), "yamghant_kaal", kaal(s, "5432176"));
    }

    /** The eighth part of daytime that the weekday's digit in parts names. */
    private Object kaal(Sky s, String parts) {
        double part = (s.sunset - s.sunrise) / 8;
        double start = s.sunrise + part * (parts.charAt(s.weekday()) - '1');
        return span(start, start + part);
    }

    private Object hora(Sky s) {
        int first = WEEKDAY_CHALDEAN.charAt(s.weekday()) - '0';
        List<Object> day = new ArrayList<>();
        List<Object> night = new ArrayList<>();
        for (int k = 0; k < 24; k++) {
            double len = k < 12 ? (s.sunset - s.sunrise) / 12 : (1440 - s.sunset + s.sunrise) / 12;
            double start = k < 12 ? s.sunrise + k * len : s.sunset + (k - 12) * len;
            (k < 12 ? day : night).add(obj("hora", name(PLANETS, CHALDEAN[(first + k) % 7]),
                    "time", hm(start) + " - " + hm(start + len)));
        }
        return obj("hora", obj("day", day, "night", night));
    }

    private Object chaughadiya(Sky s) {
        int first = WEEKDAY_CHALDEAN.charAt(s.weekday()) - '0';
        List<Object> day = new ArrayList<>();
        List<Object> night = new ArrayList<>();
        for (int k = 0; k < 8; k++) {
            double dayLen = (s.sunset - s.sunrise) / 8;
            double nightLen = (1440 - s.sunset + s.sunrise) / 8;
            day.add(obj("muhurta", name(CHAUGHADIYAS, first + k),
                    "time", hm(s.sunrise + k * dayLen) + " - " + hm(s.sunrise + (k + 1) * dayLen)));
            night.add(obj("muhurta", name(CHAUGHADIYAS, first + 5 + 5 * k),
                    "time", hm(s.sunset + k * nightLen) + " - " + hm(s.sunset + (k + 1) * nightLen)));
        }
        return obj("chaughadiya", obj("day", day, "night", night));
    }

    private Object timezone() {
        double lat = num(form, "latitude", 0);
        double lng = num(form, "longitude", 0);
        String date = form.getOrDefault("date", "");
        int month = (int) num(date.split("-")[0], now.getMonthValue());
        boolean india = lat > 6 && lat < 37 && lng > 68 && lng < 98;
        boolean summer = !india && Math.abs(lat) > 30
                && (lat > 0 ? month >= 4 && month <= 10 : month <= 3 || month >= 10);
        // Outside the box drawn round India the zone is longitude / 15 rounded to the half hour,
        // plus one hour beyond 30° of latitude in April to October (north) or October to March
        // (south), where real zones follow borders and each country's own rules; e.g. London
        // (51.51, -0.13) in July gives round(-0.017) / 2 = 0, plus summer, so 1.0.
        double zone = india ? 5.5 : Math.round(lng / 7.5) / 2.0;
        return obj("timezone", zone + (summer ? 1 : 0), "dst", summer);
    }

    private Object sunSign(String slug) {
        int sign = slugIndex(SIGNS, slug, 12);
        if (sign < 0) {
            return null;
        }
        String[] keys = {"personal_life", "profession", "health", "emotions", "travel", "luck"};
        Map<String, Object> prediction = new LinkedHashMap<>();
        for (int k = 0; k < keys.length; k++) {
            String tone = name(TONES, sign + k + now.getDayOfYear());
            String topic = name(TOPICS, k);
            prediction.put(keys[k], tr(name(SIGNS, sign) + ": a " + tone + " day for " + topic + ".",
                    name(SIGNS, sign) + ": " + topic + " के लिए " + tone + " दिन।"));
        }
        return obj("status", true, "sun_sign", name(SIGNS, sign), "prediction_date", now.format(DAY),
                "prediction", prediction);
    }

    // ---- Birth chart ----

    private Object planets(Sky s) {
        List<Object> rows = new ArrayList<>();
        for (int p = 0; p <= ASC; p++) {
            double lon = s.lon[p];
            int sign = s.sign(p);
            rows.add(obj("id", p, "name", name(PLANETS, p), "fullDegree", round(lon, 4),
                    "normDegree", round(lon % 30, 4), "speed", round(s.speed[p], 4),
                    "isRetro", String.valueOf(s.speed[p] < 0), "sign", name(SIGNS, sign),
                    "signLord", name(PLANETS, SIGN_LORD[sign]), "nakshatra", name(NAKSHATRAS, nak(lon)),
                    "nakshatraLord", name(PLANETS, DASHA_ORDER[nak(lon) % 9]),
                    "nakshatra_pad", pada(lon), "house", s.house(p)));
        }
        return rows;
    }

    private Map<String, Object> astroDetails(Sky s) {
        int moon = s.sign(1);
        int nak = s.nak();
        int asc = s.sign(ASC);
        return obj("ascendant", name(SIGNS, asc), "ascendant_lord", name(PLANETS, SIGN_LORD[asc]),
                "Varna", name(VARNAS, s.varna()), "Vashya", name(VASHYAS, s.vashya()),
                "Yoni", name(YONIS, s.yoni()), "Gan", name(GANS, s.gan()), "Nadi", name(NADIS, s.nadi()),
                "SignLord", name(PLANETS, SIGN_LORD[moon]), "sign", name(SIGNS, moon),
                "Naksahtra", name(NAKSHATRAS, nak), "NaksahtraLord", name(PLANETS, DASHA_ORDER[nak % 9]),
                "Charan", pada(s.lon[1]), "Yog", name(YOGS, s.yog()), "Karan", name(KARANS, s.karan()),
                "Tithi", tithiName(s.tithi()), "yunja", name(YUNJAS, nak / 9), "tatva", name(TATVAS, moon % 4),
                "name_alphabet", name(SYLLABLES, moon), "paya", name(PAYAS, nak % 4));
    }

    /** Twelve houses from the chart's first sign; D-n puts a planet in sign floor(longitude * n / 30). */
    private Object chart(Sky s, String id) {
        int n = id.startsWith("D") ? Integer.parseInt(id.substring(1)) : 1;
        int[] place = new int[ASC + 1];
        for (int p = 0; p <= ASC; p++) {
            // Every D-n chart here is the plain n-fold division counted on from Aries. That
            // matches the classical navamsa for D9, but classical D2 puts planets only in Cancer
            // or Leo and D3 in the 1st, 5th or 9th sign from their own, so those and other vargas
            // differ. E.g. a planet at 100° lands in D9 sign (int)(900 / 30) % 12 = 6, Libra.
            place[p] = id.equals("chalit")
                    ? (s.sign(ASC) + (int) (mod360(s.lon[p] - s.lon[ASC] + 15) / 30)) % 12
                    : (int) (s.lon[p] * n / 30) % 12;
        }
        int first = place[id.equals("MOON") ? 1 : id.equals("SUN") ? 0 : ASC];
        List<Object> houses = new ArrayList<>();
        for (int h = 0; h < 12; h++) {
            int sign = (first + h) % 12;
            List<Object> names = new ArrayList<>();
            List<Object> small = new ArrayList<>();
            List<Object> degrees = new ArrayList<>();
            for (int p = 0; p <= ASC; p++) {
                if (place[p] == sign) {
                    names.add(name(PLANETS, p));
                    small.add(name(SHORT, p));
                    degrees.add(round(s.lon[p] % 30, 2));
                }
            }
            houses.add(obj("sign", sign + 1, "sign_name", name(SIGNS, sign), "planet", names,
                    "planet_small", small, "planet_degree", degrees));
        }
        return houses;
    }

    private Object ashtak(String slug) {
        int target = slugIndex(PLANETS, slug, ASC + 1);
        if (target < 0 || target == 7 || target == 8) {
            return null;
        }
        Sky s = sky("");
        int[] givers = {0, 1, 2, 3, 4, 5, 6, ASC};
        Map<String, Object> points = new LinkedHashMap<>();
        for (int sign = 0; sign < 12; sign++) {
            Map<String, Object> row = new LinkedHashMap<>();
            int total = 0;
            for (int g : givers) {
                // Each point here is one bit of a hash of sign, giver, target, the giver's sign
                // and the Moon's nakshatra, where classical ashtakavarga gives points for fixed
                // houses counted from each giver, so rows and totals (0 to 8 per sign) will not
                // match a real chart's.
                int bit = Integer.bitCount((sign * 7 + g * 13 + target * 5 + s.sign(g) * 3 + s.nak()) * 0x9E3779B1) & 1;
                row.put(PLANETS[0][g].toLowerCase(), bit);
                total += bit;
            }
            row.put("total", total);
            points.put(SIGNS[0][sign].toLowerCase(), row);
        }
        return obj("ashtak_varga", obj("type", target == ASC ? "ascendant" : "planet",
                "planet", name(PLANETS, target), "sign", name(SIGNS, s.sign(target)), "sign_id", s.sign(target) + 1),
                "ashtak_points", points);
    }

    // ---- Dashas ----

    private record Period(int planet, LocalDateTime start, LocalDateTime end) {
    }

    /** count periods in Vimshottari order from planet first, sharing total minutes by their years. */
    private static List<Period> dashaRun(int first, LocalDateTime start, double minutes, int count) {
        int pos = 0;
        while (DASHA_ORDER[pos] != first) {
            pos++;
        }
        List<Period> run = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            int p = DASHA_ORDER[(pos + k) % 9];
            LocalDateTime end = start.plusMinutes(Math.round(minutes * DASHA_YEARS[p] / 120));
            run.add(new Period(p, start, end));
            start = end;
        }
        return run;
    }

    /** Mahadashas from the one running at birth, which began before birth by the Moon's progress. */
    private static List<Period> majors(Sky s, int count) {
        int lord = DASHA_ORDER[s.nak() % 9];
        double done = (s.lon[1] % NAK) / NAK * DASHA_YEARS[lord] * 365.25 * 1440;
        return dashaRun(lord, s.when.minusMinutes(Math.round(done)), 120 * 365.25 * 1440, count);
    }

    private Object period(Period p) {
        return obj("planet", name(PLANETS, p.planet()), "start", p.start().format(DASHA_TIME),
                "end", p.end().format(DASHA_TIME));
    }

    private Object majorDasha(Sky s) {
        List<Object> rows = new ArrayList<>();
        for (Period p : majors(s, 9)) {
            rows.add(period(p));
        }
        return rows;
    }

    private Object currentDasha(Sky s) {
        String[] levels = {"major", "minor", "sub_minor", "sub_sub_minor", "sub_sub_sub_minor"};
        Map<String, Object> out = new LinkedHashMap<>();
        List<Period> run = majors(s, 27);
        for (String level : levels) {
            Period p = run.stream().filter(r -> r.end().isAfter(now)).findFirst().orElse(run.get(run.size() - 1));
            out.put(level, period(p));
            run = dashaRun(p.planet(), p.start(), ChronoUnit.MINUTES.between(p.start(), p.end()), 9);
        }
        return out;
    }

    /** Chara dasha from the ascendant sign on; each sign runs 1..12 years, split in 12 and 12 again. */
    private Object charDasha(Sky s) {
        int asc = s.sign(ASC);
        int sign = asc;
        // A sign's years here come from its own index and the ascendant's, where Jaimini chara
        // dasha counts from each sign to the sign holding its lord; e.g. with a Leo ascendant (4)
        // the first period is floorMod(4 * 7 + 4, 12) + 1 = 9 years.
        int years = Math.floorMod(sign * 7 + asc, 12) + 1;
        LocalDateTime start = s.when;
        for (int k = 0; k < 200 && !start.plusYears(years).isAfter(now); k++) {
            start = start.plusYears(years);
            sign = (sign + 1) % 12;
            years = Math.floorMod(sign * 7 + asc, 12) + 1;
        }
        int sub = (sign + 1) % 12;
        LocalDateTime subStart = start;
        for (int k = 0; k < 11 && !subStart.plusMonths(years).isAfter(now); k++) {
            subStart = subStart.plusMonths(years);
            sub = (sub + 1) % 12;
        }
        int subSub = (sub + 1) % 12;
        LocalDateTime subSubStart = subStart;
        for (int k = 0; k < 11 && !subSubStart.plusHours(years * 60L).isAfter(now); k++) {
            subSubStart = subSubStart.plusHours(years * 60L);
            subSub = (subSub + 1) % 12;
        }
        return obj("dasha_date", now.format(DAY),
                "major_dasha", obj("sign_id", sign + 1, "sign_name", name(SIGNS, sign),
                        "duration", years + tr(" years", " वर्ष"), "start_date", start.format(DAY),
                        "end_date", start.plusYears(years).format(DAY)),
                "sub_dasha", obj("sign_id", sub + 1, "sign_name", name(SIGNS, sub),
                        "duration", years + tr(" months", " महीने"), "start_date", subStart.format(DAY),
                        "end_date", subStart.plusMonths(years).format(DAY)),
                "sub_sub_dasha", obj("sign_id", subSub + 1, "sign_name", name(SIGNS, subSub),
                        "start_date", subSubStart.format(DAY), "end_date", subSubStart.plusHours(years * 60L).format(DAY)));
    }

    // ---- Reports and remedies ----

    private Object ascendantReport(Sky s) {
        int asc = s.sign(ASC);
        String sign = name(SIGNS, asc);
        String lord = name(PLANETS, SIGN_LORD[asc]);
        String trait = name(TRAITS, asc % 4);
        return obj("asc_report", obj("ascendant", sign, "report",
                tr("People with " + sign + " rising, ruled by " + lord + ", are " + trait + ".",
                        sign + " लग्न वाले लोग, जिसका स्वामी " + lord + " है, " + trait + " होते हैं।")));
    }

    private Object houseReport(String planet) {
        int p = slugIndex(PLANETS, planet.toLowerCase(), 9);
        if (p < 0) {
            return null;
        }
        Sky s = sky("");
        int h = s.house(p);
        String pn = name(PLANETS, p);
        String theme = name(HOUSES, h - 1);
        String tone = name(TONES, h + p);
        return obj("planet", pn, "house", h, "house_report",
                tr("<p><b>" + pn + "</b> is in house " + h + ", the house of " + theme + ".</p><p>Its effect on "
                                + theme + " is " + tone + ".</p>",
                        "<p><b>" + pn + "</b> भाव " + h + " में है, जो " + theme + " का भाव है।</p><p>" + theme
                                + " पर इसका प्रभाव " + tone + " है।</p>"));
    }

    private Object rudraksha(Sky s) {
        int lord = SIGN_LORD[s.sign(1)];
        int mukhi = lord + 1;
        String planet = name(PLANETS, lord);
        String day = name(WEEKDAYS, lord);
        return obj("img_url", "", "rudraksha_key", mukhi + "_mukhi",
                "name", tr("<b>" + mukhi + " Mukhi Rudraksha</b>", "<b>" + mukhi + " मुखी रुद्राक्ष</b>"),
                "recommend", tr(mukhi + " Mukhi", mukhi + " मुखी"),
                "detail", tr("<p>Ruled by <b>" + planet + "</b>, the lord of your Moon sign. Wear it first on a "
                                + day + ".</p>",
                        "<p>इसका स्वामी <b>" + planet + "</b> है, जो आपकी चंद्र राशि का स्वामी है। इसे पहली बार "
                                + day + " को पहनें।</p>"));
    }

    private Object numerology() {
        int day = (int) num(form, "day", 1);
        int month = (int) num(form, "month", 1);
        int year = (int) num(form, "year", 2000);
        String person = form.getOrDefault("name", "");
        int letters = 0;
        for (char c : person.toLowerCase().toCharArray()) {
            letters += c >= 'a' && c <= 'z' ? (c - 'a') % 9 + 1 : 0;
        }
        int radical = root(day);
        int ruler = new int[] {0, 1, 4, 7, 3, 5, 8, 6, 2}[radical - 1];
        return obj("name", person, "date", day + "-" + month + "-" + year, "radical_number", radical,
                "radical_ruler", name(PLANETS, ruler), "destiny_number", root(day + month + year),
                "name_number", letters == 0 ? 0 : root(letters),
                "friendly_num", root(radical + 3) + ", " + root(radical + 6), "evil_num", String.valueOf(root(radical + 4)),
                "fav_color", name(COLORS, ruler), "fav_day", name(WEEKDAYS, ruler < 7 ? ruler : ruler == 7 ? 6 : 2),
                "fav_god", name(GRAHAS, ruler) + tr(" Dev", " देव"),
                "fav_mantra", tr("Om " + name(GRAHAS, ruler) + " Namah", "ॐ " + name(GRAHAS, ruler) + " नमः"),
                "fav_metal", name(METALS, ruler), "fav_stone", name(GEMS, ruler),
                "fav_substone", name(GEMS, ruler + 4));
    }

    /** Present when at most one of the seven planets lies outside one Rahu-Ketu half. */
    private Object kalsarpa(Sky s) {
        int ahead = 0;
        for (int p = 0; p < 7; p++) {
            ahead += mod360(s.lon[p] - s.lon[7]) < 180 ? 1 : 0;
        }
        boolean present = ahead <= 1 || ahead >= 6;
        String yoga = name(KALSARPAS, s.house(7) - 1);
        return obj("present", present,
                "type", present ? name(KAL_TYPES, ahead >= 6 ? 0 : 1) : null,
                "name", present ? yoga : null,
                "one_line", present
                        ? tr(yoga + " Kalsarpa yoga is present: the planets lie between Rahu and Ketu.",
                                yoga + " कालसर्प योग उपस्थित है: ग्रह राहु और केतु के बीच हैं।")
                        : tr("Kalsarpa yoga is not present: " + Math.min(ahead, 7 - ahead) + " planets lie outside the"
                                        + " Rahu-Ketu half (Rahu in house " + s.house(7) + ").",
                                "कालसर्प योग उपस्थित नहीं है: " + Math.min(ahead, 7 - ahead) + " ग्रह राहु-केतु के बाहर हैं"
                                        + " (राहु भाव " + s.house(7) + " में)।"),
                "report", present ? obj("house_id", s.house(7), "report",
                        tr("<p>Rahu is in house " + s.house(7) + ". Worship on a Monday eases this yoga.</p>",
                                "<p>राहु भाव " + s.house(7) + " में है। सोमवार की पूजा से यह योग शांत होता है।</p>"))
                        : null);
    }

    /** Sadhesati runs while today's Saturn is in the 12th, 1st or 2nd sign from the natal Moon. */
    private Object sadhesati(Sky s) {
        double d = julian(now, 0);
        int saturn = (int) (longitude(6, d) / 30) % 12;
        int moon = s.sign(1);
        int phase = (Math.floorMod(saturn - moon, 12) + 1) % 12;
        boolean on = phase < 3;
        return obj("consideration_date", now.format(DAY), "is_saturn_retrograde", speed(6, d) < 0,
                "moon_sign", name(SIGNS, moon), "saturn_sign", name(SIGNS, saturn), "sadhesati_status", on,
                "is_undergoing_sadhesati", on ? tr("Yes, Sadhesati is running.", "हाँ, साढ़ेसाती चल रही है।")
                        : tr("No, Sadhesati is not running.", "नहीं, साढ़ेसाती नहीं चल रही है।"),
                "sadhesati_phase", on ? name(PHASES, phase) : tr("None", "कोई नहीं"));
    }

    private Map<String, Object> manglik(Sky s) {
        int[] bad = {1, 2, 4, 7, 8, 12};
        int fromAsc = s.house(2);
        int fromMoon = Math.floorMod(s.sign(2) - s.sign(1), 12) + 1;
        List<Object> byHouse = new ArrayList<>();
        List<Object> byAspect = new ArrayList<>();
        List<Object> cancel = new ArrayList<>();
        for (int b : bad) {
            addIf(byHouse, fromAsc == b, "Mars is in house " + b + " from the ascendant", "मंगल लग्न से भाव " + b + " में है");
            addIf(byHouse, fromMoon == b, "Mars is in house " + b + " from the Moon", "मंगल चन्द्र से भाव " + b + " में है");
        }
        for (int a : new int[] {4, 7, 8}) {
            int target = (fromAsc + a - 2) % 12 + 1;
            addIf(byAspect, target == 1 || target == 7, "Mars aspects house " + target, "मंगल की दृष्टि भाव " + target + " पर है");
        }
        int marsSign = s.sign(2);
        addIf(cancel, marsSign == 0 || marsSign == 7 || marsSign == 9, "Mars is in its own or exalted sign",
                "मंगल अपनी या उच्च राशि में है");
        addIf(cancel, s.house(4) % 3 == 1, "Jupiter is in an angular house", "गुरु केंद्र भाव में है");
        double present = Math.min(100, byHouse.size() * 30 + byAspect.size() * 15);
        double after = present / (1 << cancel.size());
        int status = after >= 50 ? 2 : after > 0 ? 1 : 0;
        return obj("manglik_present_rule", obj("based_on_aspect", byAspect, "based_on_house", byHouse),
                "manglik_cancel_rule", cancel, "is_mars_manglik_cancelled", present > 0 && !cancel.isEmpty(),
                "is_present", present > 0, "manglik_status", name(MANGLIK, status),
                "percentage_manglik_present", present, "percentage_manglik_after_cancellation", after,
                "manglik_report", tr("Manglik effect is " + Json.write(after) + "% after cancellation.",
                        "निरस्तीकरण के बाद मांगलिक प्रभाव " + Json.write(after) + "% है।"));
    }

    private Object pitraDosha(Sky s) {
        List<Object> rules = new ArrayList<>();
        addIf(rules, s.sign(0) == s.sign(7), "Sun is with Rahu", "सूर्य राहु के साथ है");
        addIf(rules, s.sign(0) == s.sign(6), "Sun is with Saturn", "सूर्य शनि के साथ है");
        addIf(rules, s.house(0) == 9, "Sun is in the ninth house", "सूर्य नवम भाव में है");
        addIf(rules, s.house(7) == 9, "Rahu is in the ninth house", "राहु नवम भाव में है");
        addIf(rules, s.sign(1) == s.sign(8), "Moon is with Ketu", "चन्द्र केतु के साथ है");
        boolean present = !rules.isEmpty();
        String ninth = name(SIGNS, s.sign(ASC) + 8);
        return obj("what_is_pitri_dosha", tr("A blemish from unpaid debts to the ancestors.",
                        "पूर्वजों के ऋण से उत्पन्न दोष।"),
                "is_pitri_dosha_present", present, "rules_matched", rules,
                "conclusion", present ? tr("Pitra dosha is present in this chart.", "इस कुंडली में पितृ दोष है।")
                        : tr("Pitra dosha is not present; the ninth house is " + ninth + ".",
                                "पितृ दोष नहीं है; नवम भाव " + ninth + " है।"),
                "remedies", present ? arr(tr("Offer water to the Sun on Sundays.", "रविवार को सूर्य को जल दें।"))
                        : arr());
    }

    // ---- Matching (m_ = male, f_ = female) ----

    private Map<String, Object> ashtakoot(Sky m, Sky f) {
        Map<String, Object> out = new LinkedHashMap<>();
        int mn = m.nak();
        int fn = f.nak();
        int ml = SIGN_LORD[m.sign(1)];
        int fl = SIGN_LORD[f.sign(1)];
        int tara = (taraGood(fn, mn) ? 1 : 0) + (taraGood(mn, fn) ? 1 : 0);
        // For maitri, unequal Moon-sign lords score (a + b) mod 5, where classical maitri reads a
        // planetary friendship table; e.g. Mars (2) and Venus (5) get 2, and Sun (0) with Venus
        // gets 0.
        int sum = koot(out, "varna", name(VARNAS, m.varna()), name(VARNAS, f.varna()), 1, m.varna() <= f.varna() ? 1 : 0)
                + koot(out, "vashya", name(VASHYAS, m.vashya()), name(VASHYAS, f.vashya()), 2, vashya(m, f))
                + koot(out, "tara", name(NAKSHATRAS, mn), name(NAKSHATRAS, fn), 3, new int[] {0, 1, 3}[tara])
                + koot(out, "yoni", name(YONIS, m.yoni()), name(YONIS, f.yoni()), 4, yoni(m, f))
                + koot(out, "maitri", name(PLANETS, ml), name(PLANETS, fl), 5, ml == fl ? 5 : (ml + fl) % 5)
                + koot(out, "gan", name(GANS, m.gan()), name(GANS, f.gan()), 6, gan(m, f, 6, 5))
                + koot(out, "bhakut", name(SIGNS, m.sign(1)), name(SIGNS, f.sign(1)), 7, bhakutGood(m, f) ? 7 : 0)
                + koot(out, "nadi", name(NADIS, m.nadi()), name(NADIS, f.nadi()), 8, m.nadi() == f.nadi() ? 0 : 8);
        out.put("total", obj("total_points", 36, "received_points", sum, "minimum_required", 18));
        out.put("conclusion", obj("status", sum >= 18, "report", sum >= 18
                ? tr("The couple gets " + sum + " of 36 points: the match is good.", "जोड़े को 36 में से " + sum + " गुण मिले: मिलान अच्छा है।")
                : tr("The couple gets " + sum + " of 36 points: below the 18 needed.", "जोड़े को 36 में से " + sum + " गुण मिले: आवश्यक 18 से कम।")));
        return out;
    }

    private Object dashakoot(Sky m, Sky f) {
        Map<String, Object> out = new LinkedHashMap<>();
        int mn = m.nak();
        int fn = f.nak();
        int count = Math.floorMod(mn - fn, 27) + 1;
        int ml = SIGN_LORD[m.sign(1)];
        int fl = SIGN_LORD[f.sign(1)];
        int sum = koot(out, "dina", null, null, 3, count % 9 % 2 == 0 ? 3 : 0)
                + koot(out, "gana", null, null, 4, gan(m, f, 4, 3))
                + koot(out, "yoni", null, null, 4, yoni(m, f))
                + koot(out, "rashi", null, null, 7, bhakutGood(m, f) ? 7 : 0)
                + koot(out, "rasyadhipati", null, null, 5, ml == fl ? 5 : (ml + fl) % 5)
                + koot(out, "rajju", null, null, 5, rajju(m, f) ? 0 : 5)
                + koot(out, "vedha", null, null, 2, vedha(m, f) ? 0 : 2)
                + koot(out, "vashya", null, null, 2, vashya(m, f))
                + koot(out, "mahendra", null, null, 2, count > 1 && count % 3 == 1 ? 2 : 0)
                + koot(out, "streeDeergha", null, null, 2, count >= 13 ? 2 : count >= 9 ? 1 : 0);
        out.put("total", obj("total_points", 36, "received_points", sum));
        return out;
    }

    private Object manglikMatch(Sky m, Sky f) {
        Map<String, Object> male = manglik(m);
        Map<String, Object> female = manglik(f);
        boolean match = strongManglik(male) == strongManglik(female);
        return obj("male", male, "female", female, "conclusion", obj("match", match, "report", match
                ? tr("The manglik status of both is alike, so the match is fine.", "दोनों की मांगलिक स्थिति समान है, इसलिए मिलान ठीक है।")
                : tr("Only one of the two is manglik; the match needs care.", "दोनों में से केवल एक मांगलिक है; मिलान में सावधानी चाहिए।")));
    }

    /** manglik.status true = both or neither strongly manglik; rajju/vedha status true = dosha present. */
    private Object matchMaking(Sky m, Sky f) {
        Map<?, ?> total = (Map<?, ?>) ashtakoot(m, f).get("total");
        int points = (Integer) total.get("received_points");
        Map<String, Object> male = manglik(m);
        Map<String, Object> female = manglik(f);
        boolean manglikOk = strongManglik(male) == strongManglik(female);
        boolean good = points >= 18 && manglikOk && !rajju(m, f) && !vedha(m, f);
        return obj("ashtakoota", obj("status", points >= 18, "received_points", points),
                "manglik", obj("status", manglikOk, "male_percentage", male.get("percentage_manglik_after_cancellation"),
                        "female_percentage", female.get("percentage_manglik_after_cancellation")),
                "rajju_dosha", obj("status", rajju(m, f)), "vedha_dosha", obj("status", vedha(m, f)),
                "conclusion", obj("status", good, "match_report", good
                        ? tr("With " + points + " points and no dosha, this match is recommended.", points + " गुण और कोई दोष नहीं: यह मिलान उचित है।")
                        : tr("With " + points + " points and the doshas shown, this match is not recommended.", points + " गुण और ऊपर के दोष: यह मिलान उचित नहीं है।")));
    }

    private static int koot(Map<String, Object> out, String key, String male, String female, int total, int got) {
        out.put(key, obj("male_koot_attribute", male, "female_koot_attribute", female,
                "total_points", total, "received_points", got));
        return got;
    }

    private static boolean taraGood(int from, int to) {
        int r = Math.floorMod(to - from, 27) % 9;
        return r != 2 && r != 4 && r != 6;
    }

    private static int vashya(Sky m, Sky f) {
        return m.vashya() == f.vashya() ? 2 : Math.abs(m.vashya() - f.vashya()) == 1 ? 1 : 0;
    }

    private static int yoni(Sky m, Sky f) {
        // The yoni score gives 4 for the same animal but (a + b) mod 4 otherwise, where the
        // classical score comes from a friendship table of the 14 animals; e.g. Sarpa (3) and
        // Shwan (4) get 3.
        return m.yoni() == f.yoni() ? 4 : (m.yoni() + f.yoni()) % 4;
    }

    private static int gan(Sky m, Sky f, int same, int mild) {
        return m.gan() == f.gan() ? same : m.gan() != 2 && f.gan() != 2 ? mild : 0;
    }

    private static boolean bhakutGood(Sky m, Sky f) {
        int d = Math.floorMod(f.sign(1) - m.sign(1), 12) + 1;
        return d != 2 && d != 12 && d != 5 && d != 9 && d != 6 && d != 8;
    }

    private static boolean rajju(Sky m, Sky f) {
        // Rajju here is nakshatra mod 5, where the classical groups run to and fro through the 27
        // so that Ashwini and Ashlesha share Pada rajju; here they get 0 and 3 and no dosha.
        return m.nak() % 5 == f.nak() % 5;
    }

    private static boolean vedha(Sky m, Sky f) {
        return (m.nak() + f.nak()) % 9 == 8;
    }

    private static boolean strongManglik(Map<String, Object> manglik) {
        return ((Number) manglik.get("percentage_manglik_after_cancellation")).doubleValue() >= 50;
    }

    // ---- Shared helpers ----

    private Sky sky(String prefix) {
        return new Sky(form, prefix);
    }

    private String name(String[][] table, int i) {
        return table[hi ? 1 : 0][Math.floorMod(i, table[0].length)];
    }

    private String tr(String english, String hindi) {
        return hi ? hindi : english;
    }

    private void addIf(List<Object> list, boolean condition, String english, String hindi) {
        if (condition) {
            list.add(tr(english, hindi));
        }
    }

    private String tithiName(int tithi) {
        int n = tithi % 15;
        return n == 14 ? name(TITHIS, tithi < 15 ? 14 : 15) : name(PAKSHAS, tithi / 15) + " " + name(TITHIS, n);
    }

    private static String[][] table(String english, String hindi) {
        return new String[][] {english.split(","), hindi.split(",")};
    }

    /** Index of slug among the first n lowercase English names of table, or -1. */
    private static int slugIndex(String[][] table, String slug, int n) {
        for (int i = 0; i < n; i++) {
            if (table[0][i].toLowerCase().equals(slug)) {
                return i;
            }
        }
        return -1;
    }

    private static double num(Map<String, String> form, String key, double fallback) {
        return num(form.getOrDefault(key, ""), fallback);
    }

    private static double num(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int root(int n) {
        return 1 + Math.floorMod(n - 1, 9);
    }

    private static double mod360(double deg) {
        double r = deg % 360;
        return r < 0 ? r + 360 : r;
    }

    private static double round(double x, int places) {
        double f = Math.pow(10, places);
        return Math.round(x * f) / f;
    }

    private static int nak(double lon) {
        return Math.min(26, (int) (lon / NAK));
    }

    private static int pada(double lon) {
        return Math.min(4, (int) (lon % NAK / (NAK / 4)) + 1);
    }

    /** Days from 2000-01-01 12:00 UT. */
    private static double julian(LocalDateTime t, double tzone) {
        return t.toLocalDate().toEpochDay() - 10957.5 + (t.getHour() * 60 + t.getMinute()) / 1440.0 - tzone / 24;
    }

    /** Sidereal longitude of planet p (0..8) d days after 2000-01-01 12:00: mean motion plus a wobble. */
    private static double longitude(int p, double d) {
        if (p == 8) {
            return mod360(longitude(7, d) + 180);
        }
        double[] m = MOTION[p];
        return mod360(m[0] + m[1] * d + m[2] * Math.sin(2 * Math.PI * d / m[3]) - 24);
    }

    private static double speed(int p, double d) {
        return mod360(longitude(p, d + 1) - longitude(p, d) + 180) - 180;
    }

    /** "H:mm:ss" for minutes after midnight. */
    private static String hms(double minutes) {
        int s = (int) Math.floorMod(Math.round(minutes * 60), 86400L);
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static String hm(double minutes) {
        int m = (int) Math.floorMod(Math.round(minutes), 1440L);
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    private static Object clock(double minutes) {
        int s = (int) Math.floorMod(Math.round(minutes * 60), 86400L);
        return obj("hour", s / 3600, "minute", s / 60 % 60, "second", s % 60);
    }

    private static Object span(double start, double end) {
        return obj("start", hms(start), "end", hms(end));
    }

    /** Positions and times for one person, or for the panchang's place and time. */
    private static final class Sky {
        final LocalDateTime when;
        final double[] lon = new double[ASC + 1];
        final double[] speed = new double[ASC + 1];
        /** Minutes after local midnight. */
        final double sunrise;
        final double sunset;

        Sky(Map<String, String> form, String prefix) {
            int year = (int) num(form, prefix + "year", 2000);
            int month = Math.max(1, Math.min(12, (int) num(form, prefix + "month", 1)));
            LocalDate date = LocalDate.of(year, month, 1);
            date = date.withDayOfMonth(Math.max(1, Math.min(date.lengthOfMonth(), (int) num(form, prefix + "day", 1))));
            when = date.atTime(Math.max(0, Math.min(23, (int) num(form, prefix + "hour", 12))),
                    Math.max(0, Math.min(59, (int) num(form, prefix + "min", 0))));
            // Latitudes beyond ±60 are clamped, so a polar place gets the swing of 60° instead of
            // a true polar day or night; at 60° around day 172 the swing is 1.5 * 60 = 90, giving
            // sunrise 270 and sunset 1170 minutes before the zone shift.
            double lat = Math.max(-60, Math.min(60, num(form, prefix + "lat", 0)));
            double lng = num(form, prefix + "lon", 0);
            double tz = num(form, prefix + "tzone", 0);
            double d = julian(when, tz);
            for (int p = 0; p < ASC; p++) {
                lon[p] = longitude(p, d);
                speed[p] = speed(p, d);
            }
            double swing = 1.5 * lat * Math.cos(2 * Math.PI * (date.getDayOfYear() - 172) / 365.0);
            double shift = (tz * 15 - lng) * 4;
            sunrise = 360 - swing + shift;
            sunset = 1080 + swing + shift;
            // The ascendant runs on from the Sun's longitude one degree per four minutes since
            // sunrise, at any latitude, where the true ascendant rises unevenly with latitude and
            // sidereal time; e.g. 3 hours after sunrise puts it 45° past the Sun.
            lon[ASC] = mod360(lon[0] + (minutes() - sunrise) / 4);
        }

        double minutes() {
            return when.getHour() * 60 + when.getMinute();
        }

        int weekday() {
            return when.getDayOfWeek().getValue() % 7;
        }

        int sign(int p) {
            return (int) (lon[p] / 30) % 12;
        }

        int house(int p) {
            return Math.floorMod(sign(p) - sign(ASC), 12) + 1;
        }

        int nak() {
            return AstroAnswers.nak(lon[1]);
        }

        double elong() {
            return mod360(lon[1] - lon[0]);
        }

        int tithi() {
            return Math.min(29, (int) (elong() / 12));
        }

        int yog() {
            return AstroAnswers.nak(mod360(lon[0] + lon[1]));
        }

        int karan() {
            int k = (int) (elong() / 6);
            return k == 0 ? 10 : k >= 57 ? k - 50 : (k - 1) % 7;
        }

        /** Brahmin for water signs, Kshatriya fire, Vaishya earth, Shudra air. */
        int varna() {
            return new int[] {1, 2, 3, 0}[sign(1) % 4];
        }

        int vashya() {
            return "001231141012".charAt(sign(1)) - '0';
        }

        int yoni() {
            // Yoni is nakshatra mod 14, where classical yonis pair nakshatras unevenly: Rohini and
            // Mrigashira both have Sarpa classically, but get 3 (Sarpa) and 4 (Shwan) here.
            return nak() % 14;
        }

        int gan() {
            // Gan is nakshatra mod 3, so it parts from the classical sequence from Rohini on:
            // Rohini (3) is Manushya classically but gets 0, Dev, here.
            return nak() % 3;
        }

        int nadi() {
            int r = nak() % 6;
            return r < 3 ? r : 5 - r;
        }
    }
}
