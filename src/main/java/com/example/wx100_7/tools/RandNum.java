/*
 * Wraps one shared java.util.Random; getRandNum(num) needs num above zero and returns 0 to num-1.
 */
package com.example.wx100_7.tools;

import java.util.Random;

/**
 * 随机数工具
 */
public class RandNum {
    private static Random random = new Random();

    /**
     * 返回 0 到 num-1 之间的随机数
     */
    public static int getRandNum(int num) {
        return random.nextInt(num);
    }
}
