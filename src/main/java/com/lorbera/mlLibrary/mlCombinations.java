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
     * Returns n choose r as an exact BigInteger and keeps it in total. For example, n=5, r=2 gives
     * 120 / (2 * 6) = 10.
     */
    public BigInteger getTotal(int n, int r) {
        this.n = n;
        this.r = r;
        total = getFactorial(this.n).divide(getFactorial(this.r).multiply(getFactorial(this.n - this.r)));
        return total;
    }

}
