/*
 * Stateless static helpers for paging arithmetic and for readable count and byte-size strings.
 */
package com.daldevan.base.utils;

import java.math.BigDecimal;

public class CountUtil {

    /**
     * Returns one more than the total page count: count 25 with pageSize 10 gives 2+2 = 4, and
     * count 20 gives 2+1 = 3; a pageSize of 0 returns 1 instead of dividing by zero.
     */
    public static int getNextPageNum(int count, int pageSize) {
        if (pageSize == 0) {
            return 1;
        }
        if (count % pageSize == 0) {
            return count / pageSize + 1;
        }

        return count / pageSize + 2;
    }

    /**
     * Rounds count/pageSize up: 25 items of 10 give 3 pages, 20 give 2, and 0 give 0.
     */
    public static int getTotalPage(int count, int pageSize) {
        if (pageSize == 0) {
            return 1;
        }
        if (count % pageSize == 0) {
            return count / pageSize;
        }

        return count / pageSize + 1;
    }


    /**
     * 获取大额的字符串
     *
     * @param number    数字
     * @param direction 单位 如人气
     */
    public static String getLargeString(int number, String direction) {
        StringBuffer sb = new StringBuffer();

        if (number >= 0) {
            if (number < 10000) {  //小于万的部分
                sb.append(number);
                sb.append(direction);
            } else {
                // Scale 4 divides by 10000, so 12345 becomes 1.2345, rounds half-up to 1.2 and
                // prints "1.2万" plus direction; negative numbers skip both branches and give an
                // empty string.
                BigDecimal bigDecimal = BigDecimal.valueOf(number, 4);
                bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                sb.append(bigDecimal.doubleValue());
                sb.append("万");
                sb.append(direction);

            }
        }
        return sb.toString();
    }

    public static String getFormatSize(long bytes) {
        // The shift truncates to whole kilobytes, so 1536 bytes prints "1.00KB", and anything
        // under 1024 bytes returns a single space.
        double kiloByte = bytes >> 10;
        if (kiloByte < 1) {
           return " ";
        }


        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

}
