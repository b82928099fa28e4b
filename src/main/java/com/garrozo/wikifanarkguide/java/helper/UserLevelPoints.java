/*
 * Maps a level number to a fixed experience total through a chain of equality checks, one branch
 * per level from 2 to 135. Within each band of levels the total rises by a constant step. The step
 * grows from band to band up to level 118, and after that each level adds 1.
 */
package com.garrozo.wikifanarkguide.java.helper;

/**
 * Holds no state, so any instance gives the same results.
 */
public class UserLevelPoints {

    /*
    Method to get amount of xp for actual level
     */
    public int getTotalExp(int level) {

        // Level 1, zero, negative levels and anything above 135 match no branch and return this 0.
        int exp = 0;

        // Levels 2 to 9 step by 8: level 2 is 8 and level 9 is 8 × 8 = 64.
        if (level == 2) {
            exp = 8;
        } else if (level == 3) {
            exp = 16;
        } else if (level == 4) {
            exp = 24;
        } else if (level == 5) {
            exp = 32;
        } else if (level == 6) {
            exp = 40;
        } else if (level == 7) {
            exp = 48;
        } else if (level == 8) {
            exp = 56;
        } else if (level == 9) {
            exp = 64;
        } else if (level == 10) {
            // Levels 10 to 19 step by 12 from 64: level 10 is 76 and level 19 is 76 + 9 × 12 =
            // 184.
            exp = 76;
        } else if (level == 11) {
            exp = 88;
        } else if (level == 12) {
            exp = 100;
        } else if (level == 13) {
            exp = 112;
        } else if (level == 14) {
            exp = 124;
        } else if (level == 15) {
            exp = 136;
        } else if (level == 16) {
            exp = 148;
        } else if (level == 17) {
            exp = 160;
        } else if (level == 18) {
            exp = 172;
        } else if (level == 19) {
            exp = 184;
        } else if (level == 20) {
            // Levels 20 to 29 step by 16: level 20 is 184 + 16 = 200 and level 29 is 200 + 9 × 16
            // = 344.
            exp = 200;
        } else if (level == 21) {
            exp = 216;
        } else if (level == 22) {
            exp = 232;
        } else if (level == 23) {
            exp = 248;
        } else if (level == 24) {
            exp = 264;
        } else if (level == 25) {
            exp = 280;
        } else if (level == 26) {
            exp = 296;
        } else if (level == 27) {
            exp = 312;
        } else if (level == 28) {
            exp = 328;
        } else if (level == 29) {
            exp = 344;
        } else if (level == 30) {
            // Levels 30 to 39 step by 20, from 364 up to 364 + 9 × 20 = 544.
            exp = 364;
        } else if (level == 31) {
            exp = 384;
        } else if (level == 32) {
            exp = 404;
        } else if (level == 33) {
            exp = 424;
        } else if (level == 34) {
            exp = 444;
        } else if (level == 35) {
            exp = 464;
        } else if (level == 36) {
            exp = 484;
        } else if (level == 37) {
            exp = 504;
        } else if (level == 38) {
            exp = 524;
        } else if (level == 39) {
            exp = 544;
        } else if (level == 40) {
            // Levels 40 to 49 step by 24, from 568 up to 568 + 9 × 24 = 784.
            exp = 568;
        } else if (level == 41) {
            exp = 592;
        } else if (level == 42) {
            exp = 616;
        } else if (level == 43) {
            exp = 640;
        } else if (level == 44) {
            exp = 664;
        } else if (level == 45) {
            exp = 688;
        } else if (level == 46) {
            exp = 712;
        } else if (level == 47) {
            exp = 736;
        } else if (level == 48) {
            exp = 760;
        } else if (level == 49) {
            exp = 784;
        } else if (level == 50) {
            // Levels 50 to 59 step by 28, from 812 up to 812 + 9 × 28 = 1064.
            exp = 812;
        } else if (level == 51) {
            exp = 840;
        } else if (level == 52) {
            exp = 868;
        } else if (level == 53) {
            exp = 896;
        } else if (level == 54) {
            exp = 924;
        } else if (level == 55) {
            exp = 952;
        } else if (level == 56) {
            exp = 980;
        } else if (level == 57) {
            exp = 1008;
        } else if (level == 58) {
            exp = 1036;
        } else if (level == 59) {
            exp = 1064;
        } else if (level == 60) {
            // Levels 60 to 72 step by 40, a band of 13 levels, from 1104 up to 1104 + 12 × 40 =
            // 1584.
            exp = 1104;
        } else if (level == 61) {
            exp = 1144;
        } else if (level == 62) {
            exp = 1184;
        } else if (level == 63) {
            exp = 1224;
        } else if (level == 64) {
            exp = 1264;
        } else if (level == 65) {
            exp = 1304;
        } else if (level == 66) {
            exp = 1344;
        } else if (level == 67) {
            exp = 1384;
        } else if (level == 68) {
            exp = 1424;
        } else if (level == 69) {
            exp = 1464;
        } else if (level == 70) {
            exp = 1504;
        } else if (level == 71) {
            exp = 1544;
        } else if (level == 72) {
            exp = 1584;
        } else if (level == 73) {
            // Levels 73 to 86 step by 50, from 1634 up to 1634 + 13 × 50 = 2284.
            exp = 1634;
        } else if (level == 74) {
            exp = 1684;
        } else if (level == 75) {
            exp = 1734;
        } else if (level == 76) {
            exp = 1784;
        } else if (level == 77) {
            exp = 1834;
        } else if (level == 78) {
            exp = 1884;
        } else if (level == 79) {
            exp = 1934;
        } else if (level == 80) {
            exp = 1984;
        } else if (level == 81) {
            exp = 2034;
        } else if (level == 82) {
            exp = 2084;
        } else if (level == 83) {
            exp = 2134;
        } else if (level == 84) {
            exp = 2184;
        } else if (level == 85) {
            exp = 2234;
        } else if (level == 86) {
            exp = 2284;
        } else if (level == 87) {
            // Levels 87 to 98 step by 60, from 2344 up to 2344 + 11 × 60 = 3004.
            exp = 2344;
        } else if (level == 88) {
            exp = 2404;
        } else if (level == 89) {
            exp = 2464;
        } else if (level == 90) {
            exp = 2524;
        } else if (level == 91) {
            exp = 2584;
        } else if (level == 92) {
            exp = 2644;
        } else if (level == 93) {
            exp = 2704;
        } else if (level == 94) {
            exp = 2764;
        } else if (level == 95) {
            exp = 2824;
        } else if (level == 96) {
            exp = 2884;
        } else if (level == 97) {
            exp = 2944;
        } else if (level == 98) {
            exp = 3004;
        } else if (level == 99) {
            // Levels 99 to 116 step by 70, from 3074 up to 3074 + 17 × 70 = 4264.
            exp = 3074;
        } else if (level == 100) {
            exp = 3144;
        } else if (level == 101) {
            exp = 3214;
        } else if (level == 102) {
            exp = 3284;
        } else if (level == 103) {
            exp = 3354;
        } else if (level == 104) {
            exp = 3424;
        } else if (level == 105) {
            exp = 3494;
        } else if (level == 106) {
            exp = 3564;
        } else if (level == 107) {
            exp = 3634;
        } else if (level == 108) {
            exp = 3704;
        } else if (level == 109) {
            exp = 3774;
        } else if (level == 110) {
            exp = 3844;
        } else if (level == 111) {
            exp = 3914;
        } else if (level == 112) {
            exp = 3984;
        } else if (level == 113) {
            exp = 4054;
        } else if (level == 114) {
            exp = 4124;
        } else if (level == 115) {
            exp = 4194;
        } else if (level == 116) {
            exp = 4264;
        } else if (level == 117) {
            // Levels 117 and 118 step by 80, giving 4344 and 4424.
            exp = 4344;
        } else if (level == 118) {
            exp = 4424;
        } else if (level == 119) {
            // From level 119 on, each level adds just 1, so level 135 ends at 4424 + 17 = 4441.
            exp = 4425;
        } else if (level == 120) {
            exp = 4426;
        } else if (level == 121) {
            exp = 4427;
        } else if (level == 122) {
            exp = 4428;
        } else if (level == 123) {
            exp = 4429;
        } else if (level == 124) {
            exp = 4430;
        } else if (level == 125) {
            exp = 4431;
        } else if (level == 126) {
            exp = 4432;
        } else if (level == 127) {
            exp = 4433;
        } else if (level == 128) {
            exp = 4434;
        } else if (level == 129) {
            exp = 4435;
        } else if (level == 130) {
            exp = 4436;
        } else if (level == 131) {
            exp = 4437;
        } else if (level == 132) {
            exp = 4438;
        } else if (level == 133) {
            exp = 4439;
        } else if (level == 134) {
            exp = 4440;
        } else if (level == 135) {
            exp = 4441;
        }

        // Each branch only assigns a value, so exactly one table value, or the 0 default, is
        // returned.
        return exp;
    }
}
