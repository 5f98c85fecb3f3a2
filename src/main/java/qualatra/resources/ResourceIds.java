/*
 * Maps 372 named int constants to fixed values: one group per Latin letter, lower case and then
 * upper case, each with a bare name and numbered suffixes. Every field is a compile-time constant,
 * so Java copies its value into each class that reads it. All 372 values are distinct and lie
 * between 2131953352 and 2131957754, so any of them can sit together as case labels in one switch.
 * Values rise in steps of one through a few long runs that cross letter and suffix boundaries, so
 * those runs, not declaration order, show which members are adjacent.
 */
package qualatra.resources;

/**
 * Declared final, so it cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but no member needs an instance. Because the fields are inlined at compile
 * time, a changed value reaches another class only when that class is recompiled; an older
 * compiled class keeps the old number.
 */
public final class ResourceIds {
    /**
     * Each letter group lists the bare name first and then suffixes 0 upward. The bare names
     * lowerA to lowerD take 2131953352 to 2131953355, one apart, and that short run stops there:
     * the next bare name, lowerE at 2131953454, is 99 higher.
     */
    public static final int resourceIdLowerA = 2131953352;
    /**
     * The suffix 0 members form one unbroken run of 52 values in letter order. lowerA0 is
     * 2131953502, lowerZ0 is 2131953527, upperA0 carries on at 2131953528 and upperZ0 ends at
     * 2131953553. A suffix 0 value is therefore lowerA0 plus the letter's position, counting
     * lowerA as 0 and upperA as 26; for example lowerD0 is 2131953502 + 3 = 2131953505.
     */
    public static final int resourceIdLowerA0 = 2131953502;
    /**
     * The suffix 1 values follow directly after upperZ0. lowerA1 is 2131953554, and the run climbs
     * by one through lowerR1 at 2131953571. From lowerS1 onward the suffix 1 values leave this
     * run, so the position rule used for suffix 0 holds for suffix 1 only from lowerA1 to lowerR1.
     */
    public static final int resourceIdLowerA1 = 2131953554;
    /**
     * The suffix 2 members take 52 consecutive values, from lowerA2 at 2131957492 to upperZ2 at
     * 2131957543, in the same letter order as suffix 0. lowerA2 sits one above upperZ1 at
     * 2131957491, so upperF1 through upperZ1 and the whole suffix 2 block form one run of 73
     * values.
     */
    public static final int resourceIdLowerA2 = 2131957492;
    /**
     * Suffix 3 starts at lowerA3, 2131957544, one above upperZ2. It climbs by one through lowerZ3
     * at 2131957569 and upperA3 at 2131957570, up to upperS3 at 2131957588. The upper-case letters
     * T to Z take a later block, so upperS3 is the last suffix 3 member that the position rule
     * gives.
     */
    public static final int resourceIdLowerA3 = 2131957544;
    /**
     * The suffix 4 members form a run of 52, from lowerA4 at 2131957643 to upperZ4 at 2131957694.
     * lowerA4 is one above upperZ3 at 2131957642, so upperT3 to upperZ3 and this block are
     * adjacent; for example lowerC4 is 2131957643 + 2 = 2131957645.
     */
    public static final int resourceIdLowerA4 = 2131957643;
    /**
     * Suffix 5 continues straight on from upperZ4: lowerA5 is 2131957695, lowerZ5 is 2131957720
     * and upperZ5 ends at 2131957746, again 52 values one apart in letter order.
     */
    public static final int resourceIdLowerA5 = 2131957695;
    /**
     * Suffix 6 exists only for lowerA to lowerH. These are eight members, 2131957747 to
     * 2131957754, directly after upperZ5, and lowerH6 at 2131957754 is the largest value in the
     * class. No other letter, lower or upper case, has a suffix 6 field.
     */
    public static final int resourceIdLowerA6 = 2131957747;
    /**
     * The lowerB group mirrors lowerA. Each lowerB member is exactly one above the lowerA member
     * with the same suffix, for example 2131953353 against 2131953352 for the bare name and
     * 2131957748 against 2131957747 for suffix 6.
     */
    public static final int resourceIdLowerB = 2131953353;
    public static final int resourceIdLowerB0 = 2131953503;
    public static final int resourceIdLowerB1 = 2131953555;
    public static final int resourceIdLowerB2 = 2131957493;
    public static final int resourceIdLowerB3 = 2131957545;
    public static final int resourceIdLowerB4 = 2131957644;
    public static final int resourceIdLowerB5 = 2131957696;
    public static final int resourceIdLowerB6 = 2131957748;
    public static final int resourceIdLowerC = 2131953354;
    public static final int resourceIdLowerC0 = 2131953504;
    public static final int resourceIdLowerC1 = 2131953556;
    public static final int resourceIdLowerC2 = 2131957494;
    public static final int resourceIdLowerC3 = 2131957546;
    public static final int resourceIdLowerC4 = 2131957645;
    public static final int resourceIdLowerC5 = 2131957697;
    public static final int resourceIdLowerC6 = 2131957749;
    public static final int resourceIdLowerD = 2131953355;
    public static final int resourceIdLowerD0 = 2131953505;
    public static final int resourceIdLowerD1 = 2131953557;
    public static final int resourceIdLowerD2 = 2131957495;
    public static final int resourceIdLowerD3 = 2131957547;
    public static final int resourceIdLowerD4 = 2131957646;
    public static final int resourceIdLowerD5 = 2131957698;
    public static final int resourceIdLowerD6 = 2131957750;
    /**
     * lowerE opens the long run of bare names. It is 2131953454 and rises by one through lowerZ at
     * 2131953475, then through upperA to upperZ, which ends at 2131953501, one below lowerA0. The
     * run then goes on through every suffix 0 member and lowerA1 to lowerR1: 118 values without a
     * break.
     */
    public static final int resourceIdLowerE = 2131953454;
    public static final int resourceIdLowerE0 = 2131953506;
    public static final int resourceIdLowerE1 = 2131953558;
    public static final int resourceIdLowerE2 = 2131957496;
    public static final int resourceIdLowerE3 = 2131957548;
    public static final int resourceIdLowerE4 = 2131957647;
    public static final int resourceIdLowerE5 = 2131957699;
    public static final int resourceIdLowerE6 = 2131957751;
    public static final int resourceIdLowerF = 2131953455;
    public static final int resourceIdLowerF0 = 2131953507;
    public static final int resourceIdLowerF1 = 2131953559;
    public static final int resourceIdLowerF2 = 2131957497;
    public static final int resourceIdLowerF3 = 2131957549;
    public static final int resourceIdLowerF4 = 2131957648;
    public static final int resourceIdLowerF5 = 2131957700;
    public static final int resourceIdLowerF6 = 2131957752;
    public static final int resourceIdLowerG = 2131953456;
    public static final int resourceIdLowerG0 = 2131953508;
    public static final int resourceIdLowerG1 = 2131953560;
    public static final int resourceIdLowerG2 = 2131957498;
    public static final int resourceIdLowerG3 = 2131957550;
    public static final int resourceIdLowerG4 = 2131957649;
    public static final int resourceIdLowerG5 = 2131957701;
    public static final int resourceIdLowerG6 = 2131957753;
    public static final int resourceIdLowerH = 2131953457;
    public static final int resourceIdLowerH0 = 2131953509;
    public static final int resourceIdLowerH1 = 2131953561;
    public static final int resourceIdLowerH2 = 2131957499;
    public static final int resourceIdLowerH3 = 2131957551;
    public static final int resourceIdLowerH4 = 2131957650;
    public static final int resourceIdLowerH5 = 2131957702;
    public static final int resourceIdLowerH6 = 2131957754;
    /**
     * From lowerI onward each lower-case letter has only the bare name and suffixes 0 to 5, seven
     * members, while lowerA to lowerH each carry an eighth with suffix 6.
     */
    public static final int resourceIdLowerI = 2131953458;
    public static final int resourceIdLowerI0 = 2131953510;
    public static final int resourceIdLowerI1 = 2131953562;
    public static final int resourceIdLowerI2 = 2131957500;
    public static final int resourceIdLowerI3 = 2131957552;
    public static final int resourceIdLowerI4 = 2131957651;
    public static final int resourceIdLowerI5 = 2131957703;
    public static final int resourceIdLowerJ = 2131953459;
    public static final int resourceIdLowerJ0 = 2131953511;
    public static final int resourceIdLowerJ1 = 2131953563;
    public static final int resourceIdLowerJ2 = 2131957501;
    public static final int resourceIdLowerJ3 = 2131957553;
    public static final int resourceIdLowerJ4 = 2131957652;
    public static final int resourceIdLowerJ5 = 2131957704;
    public static final int resourceIdLowerK = 2131953460;
    public static final int resourceIdLowerK0 = 2131953512;
    public static final int resourceIdLowerK1 = 2131953564;
    public static final int resourceIdLowerK2 = 2131957502;
    public static final int resourceIdLowerK3 = 2131957554;
    public static final int resourceIdLowerK4 = 2131957653;
    public static final int resourceIdLowerK5 = 2131957705;
    public static final int resourceIdLowerL = 2131953461;
    public static final int resourceIdLowerL0 = 2131953513;
    public static final int resourceIdLowerL1 = 2131953565;
    public static final int resourceIdLowerL2 = 2131957503;
    public static final int resourceIdLowerL3 = 2131957555;
    public static final int resourceIdLowerL4 = 2131957654;
    public static final int resourceIdLowerL5 = 2131957706;
    public static final int resourceIdLowerM = 2131953462;
    public static final int resourceIdLowerM0 = 2131953514;
    public static final int resourceIdLowerM1 = 2131953566;
    public static final int resourceIdLowerM2 = 2131957504;
    public static final int resourceIdLowerM3 = 2131957556;
    public static final int resourceIdLowerM4 = 2131957655;
    public static final int resourceIdLowerM5 = 2131957707;
    public static final int resourceIdLowerN = 2131953463;
    public static final int resourceIdLowerN0 = 2131953515;
    public static final int resourceIdLowerN1 = 2131953567;
    public static final int resourceIdLowerN2 = 2131957505;
    public static final int resourceIdLowerN3 = 2131957557;
    public static final int resourceIdLowerN4 = 2131957656;
    public static final int resourceIdLowerN5 = 2131957708;
    public static final int resourceIdLowerO = 2131953464;
    public static final int resourceIdLowerO0 = 2131953516;
    public static final int resourceIdLowerO1 = 2131953568;
    public static final int resourceIdLowerO2 = 2131957506;
    public static final int resourceIdLowerO3 = 2131957558;
    public static final int resourceIdLowerO4 = 2131957657;
    public static final int resourceIdLowerO5 = 2131957709;
    public static final int resourceIdLowerP = 2131953465;
    public static final int resourceIdLowerP0 = 2131953517;
    public static final int resourceIdLowerP1 = 2131953569;
    public static final int resourceIdLowerP2 = 2131957507;
    public static final int resourceIdLowerP3 = 2131957559;
    public static final int resourceIdLowerP4 = 2131957658;
    public static final int resourceIdLowerP5 = 2131957710;
    public static final int resourceIdLowerQ = 2131953466;
    public static final int resourceIdLowerQ0 = 2131953518;
    public static final int resourceIdLowerQ1 = 2131953570;
    public static final int resourceIdLowerQ2 = 2131957508;
    public static final int resourceIdLowerQ3 = 2131957560;
    public static final int resourceIdLowerQ4 = 2131957659;
    public static final int resourceIdLowerQ5 = 2131957711;
    public static final int resourceIdLowerR = 2131953467;
    public static final int resourceIdLowerR0 = 2131953519;
    public static final int resourceIdLowerR1 = 2131953571;
    public static final int resourceIdLowerR2 = 2131957509;
    public static final int resourceIdLowerR3 = 2131957561;
    public static final int resourceIdLowerR4 = 2131957660;
    public static final int resourceIdLowerR5 = 2131957712;
    public static final int resourceIdLowerS = 2131953468;
    public static final int resourceIdLowerS0 = 2131953520;
    /**
     * lowerS1 at 2131954403 leaves the suffix 1 run, which stopped at lowerR1 with 2131953571.
     * lowerS1 to lowerY1 are not one apart: they take 2131954403, 2131954405, 2131954408,
     * 2131954411, 2131954414, 2131954416 and 2131954420. The step varies between 2 and 4, so no
     * position formula reproduces them.
     */
    public static final int resourceIdLowerS1 = 2131954403;
    public static final int resourceIdLowerS2 = 2131957510;
    public static final int resourceIdLowerS3 = 2131957562;
    public static final int resourceIdLowerS4 = 2131957661;
    public static final int resourceIdLowerS5 = 2131957713;
    public static final int resourceIdLowerT = 2131953469;
    public static final int resourceIdLowerT0 = 2131953521;
    public static final int resourceIdLowerT1 = 2131954405;
    public static final int resourceIdLowerT2 = 2131957511;
    public static final int resourceIdLowerT3 = 2131957563;
    public static final int resourceIdLowerT4 = 2131957662;
    public static final int resourceIdLowerT5 = 2131957714;
    public static final int resourceIdLowerU = 2131953470;
    public static final int resourceIdLowerU0 = 2131953522;
    public static final int resourceIdLowerU1 = 2131954408;
    public static final int resourceIdLowerU2 = 2131957512;
    public static final int resourceIdLowerU3 = 2131957564;
    public static final int resourceIdLowerU4 = 2131957663;
    public static final int resourceIdLowerU5 = 2131957715;
    public static final int resourceIdLowerV = 2131953471;
    public static final int resourceIdLowerV0 = 2131953523;
    public static final int resourceIdLowerV1 = 2131954411;
    public static final int resourceIdLowerV2 = 2131957513;
    public static final int resourceIdLowerV3 = 2131957565;
    public static final int resourceIdLowerV4 = 2131957664;
    public static final int resourceIdLowerV5 = 2131957716;
    public static final int resourceIdLowerW = 2131953472;
    public static final int resourceIdLowerW0 = 2131953524;
    public static final int resourceIdLowerW1 = 2131954414;
    public static final int resourceIdLowerW2 = 2131957514;
    public static final int resourceIdLowerW3 = 2131957566;
    public static final int resourceIdLowerW4 = 2131957665;
    public static final int resourceIdLowerW5 = 2131957717;
    public static final int resourceIdLowerX = 2131953473;
    public static final int resourceIdLowerX0 = 2131953525;
    public static final int resourceIdLowerX1 = 2131954416;
    public static final int resourceIdLowerX2 = 2131957515;
    public static final int resourceIdLowerX3 = 2131957567;
    public static final int resourceIdLowerX4 = 2131957666;
    public static final int resourceIdLowerX5 = 2131957718;
    public static final int resourceIdLowerY = 2131953474;
    public static final int resourceIdLowerY0 = 2131953526;
    public static final int resourceIdLowerY1 = 2131954420;
    public static final int resourceIdLowerY2 = 2131957516;
    public static final int resourceIdLowerY3 = 2131957568;
    public static final int resourceIdLowerY4 = 2131957667;
    public static final int resourceIdLowerY5 = 2131957719;
    public static final int resourceIdLowerZ = 2131953475;
    public static final int resourceIdLowerZ0 = 2131953527;
    /**
     * lowerZ1 starts another short run at 2131955545, followed by upperA1 to upperD1 at 2131955546
     * to 2131955549: five values one apart.
     */
    public static final int resourceIdLowerZ1 = 2131955545;
    public static final int resourceIdLowerZ2 = 2131957517;
    public static final int resourceIdLowerZ3 = 2131957569;
    public static final int resourceIdLowerZ4 = 2131957668;
    public static final int resourceIdLowerZ5 = 2131957720;
    /**
     * The upper-case letters begin here and repeat the lower-case layout, the bare name and then
     * suffixes 0 to 5, with no suffix 6 member. Their bare names continue the lower-case run:
     * upperA is 2131953476, one above lowerZ.
     */
    public static final int resourceIdUpperA = 2131953476;
    public static final int resourceIdUpperA0 = 2131953528;
    public static final int resourceIdUpperA1 = 2131955546;
    public static final int resourceIdUpperA2 = 2131957518;
    public static final int resourceIdUpperA3 = 2131957570;
    public static final int resourceIdUpperA4 = 2131957669;
    public static final int resourceIdUpperA5 = 2131957721;
    public static final int resourceIdUpperB = 2131953477;
    public static final int resourceIdUpperB0 = 2131953529;
    public static final int resourceIdUpperB1 = 2131955547;
    public static final int resourceIdUpperB2 = 2131957519;
    public static final int resourceIdUpperB3 = 2131957571;
    public static final int resourceIdUpperB4 = 2131957670;
    public static final int resourceIdUpperB5 = 2131957722;
    public static final int resourceIdUpperC = 2131953478;
    public static final int resourceIdUpperC0 = 2131953530;
    public static final int resourceIdUpperC1 = 2131955548;
    public static final int resourceIdUpperC2 = 2131957520;
    public static final int resourceIdUpperC3 = 2131957572;
    public static final int resourceIdUpperC4 = 2131957671;
    public static final int resourceIdUpperC5 = 2131957723;
    public static final int resourceIdUpperD = 2131953479;
    public static final int resourceIdUpperD0 = 2131953531;
    public static final int resourceIdUpperD1 = 2131955549;
    public static final int resourceIdUpperD2 = 2131957521;
    public static final int resourceIdUpperD3 = 2131957573;
    public static final int resourceIdUpperD4 = 2131957672;
    public static final int resourceIdUpperD5 = 2131957724;
    public static final int resourceIdUpperE = 2131953480;
    public static final int resourceIdUpperE0 = 2131953532;
    /**
     * upperE1 stands alone at 2131957382, with no other member within one of it. The nearest
     * values are upperD1 at 2131955549 below and upperF1 at 2131957471 above.
     */
    public static final int resourceIdUpperE1 = 2131957382;
    public static final int resourceIdUpperE2 = 2131957522;
    public static final int resourceIdUpperE3 = 2131957574;
    public static final int resourceIdUpperE4 = 2131957673;
    public static final int resourceIdUpperE5 = 2131957725;
    public static final int resourceIdUpperF = 2131953481;
    public static final int resourceIdUpperF0 = 2131953533;
    /**
     * upperF1 at 2131957471 starts a run that climbs by one through upperZ1 at 2131957491. It
     * continues through all of suffix 2 and through suffix 3 up to upperS3 at 2131957588: 118
     * values in a row.
     */
    public static final int resourceIdUpperF1 = 2131957471;
    public static final int resourceIdUpperF2 = 2131957523;
    public static final int resourceIdUpperF3 = 2131957575;
    public static final int resourceIdUpperF4 = 2131957674;
    public static final int resourceIdUpperF5 = 2131957726;
    public static final int resourceIdUpperG = 2131953482;
    public static final int resourceIdUpperG0 = 2131953534;
    public static final int resourceIdUpperG1 = 2131957472;
    public static final int resourceIdUpperG2 = 2131957524;
    public static final int resourceIdUpperG3 = 2131957576;
    public static final int resourceIdUpperG4 = 2131957675;
    public static final int resourceIdUpperG5 = 2131957727;
    public static final int resourceIdUpperH = 2131953483;
    public static final int resourceIdUpperH0 = 2131953535;
    public static final int resourceIdUpperH1 = 2131957473;
    public static final int resourceIdUpperH2 = 2131957525;
    public static final int resourceIdUpperH3 = 2131957577;
    public static final int resourceIdUpperH4 = 2131957676;
    public static final int resourceIdUpperH5 = 2131957728;
    public static final int resourceIdUpperI = 2131953484;
    public static final int resourceIdUpperI0 = 2131953536;
    public static final int resourceIdUpperI1 = 2131957474;
    public static final int resourceIdUpperI2 = 2131957526;
    public static final int resourceIdUpperI3 = 2131957578;
    public static final int resourceIdUpperI4 = 2131957677;
    public static final int resourceIdUpperI5 = 2131957729;
    public static final int resourceIdUpperJ = 2131953485;
    public static final int resourceIdUpperJ0 = 2131953537;
    public static final int resourceIdUpperJ1 = 2131957475;
    public static final int resourceIdUpperJ2 = 2131957527;
    public static final int resourceIdUpperJ3 = 2131957579;
    public static final int resourceIdUpperJ4 = 2131957678;
    public static final int resourceIdUpperJ5 = 2131957730;
    public static final int resourceIdUpperK = 2131953486;
    public static final int resourceIdUpperK0 = 2131953538;
    public static final int resourceIdUpperK1 = 2131957476;
    public static final int resourceIdUpperK2 = 2131957528;
    public static final int resourceIdUpperK3 = 2131957580;
    public static final int resourceIdUpperK4 = 2131957679;
    public static final int resourceIdUpperK5 = 2131957731;
    public static final int resourceIdUpperL = 2131953487;
    public static final int resourceIdUpperL0 = 2131953539;
    public static final int resourceIdUpperL1 = 2131957477;
    public static final int resourceIdUpperL2 = 2131957529;
    public static final int resourceIdUpperL3 = 2131957581;
    public static final int resourceIdUpperL4 = 2131957680;
    public static final int resourceIdUpperL5 = 2131957732;
    public static final int resourceIdUpperM = 2131953488;
    public static final int resourceIdUpperM0 = 2131953540;
    public static final int resourceIdUpperM1 = 2131957478;
    public static final int resourceIdUpperM2 = 2131957530;
    public static final int resourceIdUpperM3 = 2131957582;
    public static final int resourceIdUpperM4 = 2131957681;
    public static final int resourceIdUpperM5 = 2131957733;
    public static final int resourceIdUpperN = 2131953489;
    public static final int resourceIdUpperN0 = 2131953541;
    public static final int resourceIdUpperN1 = 2131957479;
    public static final int resourceIdUpperN2 = 2131957531;
    public static final int resourceIdUpperN3 = 2131957583;
    public static final int resourceIdUpperN4 = 2131957682;
    public static final int resourceIdUpperN5 = 2131957734;
    public static final int resourceIdUpperO = 2131953490;
    public static final int resourceIdUpperO0 = 2131953542;
    public static final int resourceIdUpperO1 = 2131957480;
    public static final int resourceIdUpperO2 = 2131957532;
    public static final int resourceIdUpperO3 = 2131957584;
    public static final int resourceIdUpperO4 = 2131957683;
    public static final int resourceIdUpperO5 = 2131957735;
    public static final int resourceIdUpperP = 2131953491;
    public static final int resourceIdUpperP0 = 2131953543;
    public static final int resourceIdUpperP1 = 2131957481;
    public static final int resourceIdUpperP2 = 2131957533;
    public static final int resourceIdUpperP3 = 2131957585;
    public static final int resourceIdUpperP4 = 2131957684;
    public static final int resourceIdUpperP5 = 2131957736;
    public static final int resourceIdUpperQ = 2131953492;
    public static final int resourceIdUpperQ0 = 2131953544;
    public static final int resourceIdUpperQ1 = 2131957482;
    public static final int resourceIdUpperQ2 = 2131957534;
    public static final int resourceIdUpperQ3 = 2131957586;
    public static final int resourceIdUpperQ4 = 2131957685;
    public static final int resourceIdUpperQ5 = 2131957737;
    public static final int resourceIdUpperR = 2131953493;
    public static final int resourceIdUpperR0 = 2131953545;
    public static final int resourceIdUpperR1 = 2131957483;
    public static final int resourceIdUpperR2 = 2131957535;
    public static final int resourceIdUpperR3 = 2131957587;
    public static final int resourceIdUpperR4 = 2131957686;
    public static final int resourceIdUpperR5 = 2131957738;
    public static final int resourceIdUpperS = 2131953494;
    public static final int resourceIdUpperS0 = 2131953546;
    public static final int resourceIdUpperS1 = 2131957484;
    public static final int resourceIdUpperS2 = 2131957536;
    public static final int resourceIdUpperS3 = 2131957588;
    public static final int resourceIdUpperS4 = 2131957687;
    public static final int resourceIdUpperS5 = 2131957739;
    public static final int resourceIdUpperT = 2131953495;
    public static final int resourceIdUpperT0 = 2131953547;
    public static final int resourceIdUpperT1 = 2131957485;
    public static final int resourceIdUpperT2 = 2131957537;
    /**
     * upperT3 at 2131957636 leaves the suffix 3 run, 48 above upperS3, and starts the last run.
     * That run covers upperT3 to upperZ3, every suffix 4 and suffix 5 member, and then the eight
     * suffix 6 members: 119 values one apart, ending at 2131957754.
     */
    public static final int resourceIdUpperT3 = 2131957636;
    public static final int resourceIdUpperT4 = 2131957688;
    public static final int resourceIdUpperT5 = 2131957740;
    public static final int resourceIdUpperU = 2131953496;
    public static final int resourceIdUpperU0 = 2131953548;
    public static final int resourceIdUpperU1 = 2131957486;
    public static final int resourceIdUpperU2 = 2131957538;
    public static final int resourceIdUpperU3 = 2131957637;
    public static final int resourceIdUpperU4 = 2131957689;
    public static final int resourceIdUpperU5 = 2131957741;
    public static final int resourceIdUpperV = 2131953497;
    public static final int resourceIdUpperV0 = 2131953549;
    public static final int resourceIdUpperV1 = 2131957487;
    public static final int resourceIdUpperV2 = 2131957539;
    public static final int resourceIdUpperV3 = 2131957638;
    public static final int resourceIdUpperV4 = 2131957690;
    public static final int resourceIdUpperV5 = 2131957742;
    public static final int resourceIdUpperW = 2131953498;
    public static final int resourceIdUpperW0 = 2131953550;
    public static final int resourceIdUpperW1 = 2131957488;
    public static final int resourceIdUpperW2 = 2131957540;
    public static final int resourceIdUpperW3 = 2131957639;
    public static final int resourceIdUpperW4 = 2131957691;
    public static final int resourceIdUpperW5 = 2131957743;
    public static final int resourceIdUpperX = 2131953499;
    public static final int resourceIdUpperX0 = 2131953551;
    public static final int resourceIdUpperX1 = 2131957489;
    public static final int resourceIdUpperX2 = 2131957541;
    public static final int resourceIdUpperX3 = 2131957640;
    public static final int resourceIdUpperX4 = 2131957692;
    public static final int resourceIdUpperX5 = 2131957744;
    public static final int resourceIdUpperY = 2131953500;
    public static final int resourceIdUpperY0 = 2131953552;
    public static final int resourceIdUpperY1 = 2131957490;
    public static final int resourceIdUpperY2 = 2131957542;
    public static final int resourceIdUpperY3 = 2131957641;
    public static final int resourceIdUpperY4 = 2131957693;
    public static final int resourceIdUpperY5 = 2131957745;
    public static final int resourceIdUpperZ = 2131953501;
    public static final int resourceIdUpperZ0 = 2131953553;
    public static final int resourceIdUpperZ1 = 2131957491;
    public static final int resourceIdUpperZ2 = 2131957543;
    public static final int resourceIdUpperZ3 = 2131957642;
    public static final int resourceIdUpperZ4 = 2131957694;
    /**
     * upperZ5 at 2131957746 is the highest upper-case value; only lowerA6 to lowerH6 lie above it.
     */
    public static final int resourceIdUpperZ5 = 2131957746;
}
