package com.lorbera.mlLibrary;

import java.math.BigInteger;

public class mlCombinations {
    private int n = 1;
    private int r = 0;
    private BigInteger total = BigInteger.ONE;

    private static BigInteger getFactorial(int value) {
        BigInteger factorial = BigInteger.ONE;
        for (int i = value; i > 1; i--) {
            factorial = factorial.multiply(new BigInteger(Integer.toString(i)));
        }
        return factorial;
    }

    /**
     * Returns m choose n as an exact BigInteger and keeps it in total. For example, m=5, n=2 gives
     * 120 / (2 * 6) = 10.
     */
    public BigInteger getTotal(int m, int n) {
        this.n = m;
        this.r = n;
        total = getFactorial(this.n).divide(getFactorial(this.r).multiply(getFactorial(this.n - this.r)));
        return total;
    }

}
