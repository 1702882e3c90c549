/*
 * The constructor turns the packed RANGES text into two parallel arrays once, and lookups then
 * scan those arrays in order. The scan relies on the ranges being ascending and non-overlapping,
 * so it can stop at the first range that starts above the prefix.
 */
package app.barcode2;

/**
 * Maps the GS1 prefix (first three digits) of an EAN-13/UPC-A code to the ISO country code of the
 * member organisation that issued it. Prefixes for restricted use, coupons and unassigned ranges
 * give null.
 */
public final class CountryCodeLookup {

    /** "first-last:country" ranges of three-digit prefixes, ascending. */
    private static final String RANGES =
            "000-019:US/CA 030-039:US 060-139:US/CA 300-379:FR 380:BG 383:SI 385:HR 387:BA 389:ME"
            + " 400-440:DE 450-459:JP 460-469:RU 470:KG 471:TW 474:EE 475:LV 476:AZ 477:LT 478:UZ"
            + " 479:LK 480:PH 481:BY 482:UA 484:MD 485:AM 486:GE 487:KZ 489:HK 490-499:JP 500-509:GB"
            + " 520-521:GR 528:LB 529:CY 531:MK 535:MT 539:IE 540-549:BE/LU 560:PT 569:IS 570-579:DK"
            + " 590:PL 594:RO 599:HU 600-601:ZA 603:GH 608:BH 609:MU 611:MA 613:DZ 616:KE 618:CI"
            + " 619:TN 621:SY 622:EG 624:LY 625:JO 626:IR 627:KW 628:SA 629:AE 640-649:FI 690-699:CN"
            + " 700-709:NO 729:IL 730-739:SE 740:GT 741:SV 742:HN 743:NI 744:CR 745:PA 746:DO 750:MX"
            + " 754-755:CA 759:VE 760-769:CH 770-771:CO 773:UY 775:PE 777:BO 779:AR 780:CL 784:PY"
            + " 786:EC 789-790:BR 800-839:IT 840-849:ES 850:CU 858:SK 859:CZ 860:RS 865:MN 867:KP"
            + " 868-869:TR 870-879:NL 880:KR 884:KH 885:TH 888:SG 890:IN 893:VN 896:PK 899:ID"
            + " 900-919:AT 930-939:AU 940-949:NZ 955:MY 958:MO";

    private final int[][] ranges;
    private final String[] countries;

    public CountryCodeLookup() {
        String[] entries = RANGES.split(" ");
        ranges = new int[entries.length][];
        countries = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // Each entry must have exactly one colon. A single prefix such as 380 becomes the
            // range 380 to 380, and values such as US/CA are kept as written.
            String[] parts = entries[i].split(":");
            String[] bounds = parts[0].split("-");
            int first = Integer.parseInt(bounds[0]);
            ranges[i] = new int[]{first, bounds.length > 1 ? Integer.parseInt(bounds[1]) : first};
            countries[i] = parts[1];
        }
    }

    public String lookupCountry(CharSequence productCode) {
        if (productCode.length() < 3) {
            return null;
        }
        // The first three characters must be digits, or Integer.parseInt throws
        // NumberFormatException. For 3801234567890 the prefix is 380 and the result is BG.
        int prefix = Integer.parseInt(productCode.subSequence(0, 3).toString());
        for (int i = 0; i < ranges.length; i++) {
            // A prefix in a gap ends the search early: 020 passes 000-019, then is below 030, so
            // the result is null.
            if (prefix < ranges[i][0]) {
                return null;
            }
            if (prefix <= ranges[i][1]) {
                return countries[i];
            }
        }
        // Prefixes above the last range, 958, also reach this point and give null.
        return null;
    }
}
