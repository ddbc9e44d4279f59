/*
 * Holds the possible voice test results as two in-memory lists, one for boys and one for girls,
 * behind a single instance that is created on first use. initData must run before getListBoy or
 * getListGirl, which return null until then. Each later call to initData replaces both lists with
 * new ones. Each list holds ten TestResultMode entries.
 */
package com.example.wx100_7.db;

import java.util.ArrayList;

/**
 * single
 * 所有可能出现的测试结果
 */
    public class TestResult {
        private ArrayList<TestResultMode> listBoy;
        private ArrayList<TestResultMode> listGirl;

        //单例模式中，为了避免在静态方法中引用非静态数据，故被static修饰
        private static TestResult INSTANCE;

        //返回该单例的方法
        public static TestResult getInstance() {
            // The instance is created on the first call only. Later calls return the same object,
            // so the data set by initData is shared by all callers.
            if (INSTANCE == null) {
                INSTANCE = new TestResult();
            }
            return INSTANCE;
        }


        /**
         * 在该方法中编写模拟数据
         */
        public void initData() {
            listBoy = new ArrayList<>();
            listGirl = new ArrayList<>();

            // Arguments follow the order of the TestResultMode constructor: bzd, sl, ys, xdz, mlz,
            // then the int zhzs, which is 1 to 5 here.
            listBoy.add(new TestResultMode("80%", "25岁", "男低音", "70", "65", 4));
            listBoy.add(new TestResultMode("70%", "40岁", "男低音", "69", "80", 4));
            listBoy.add(new TestResultMode("60%", "18岁", "男低音", "80", "90", 4));
            listBoy.add(new TestResultMode("20%", "14岁", "男高音", "20", "30",  1));
            listBoy.add(new TestResultMode("0%", "27岁", "男高音", "60", "65", 3));
            listBoy.add(new TestResultMode("50%", "35岁", "男中音", "30", "50", 3));
            listBoy.add(new TestResultMode("100%", "35岁", "男低音", "70", "48", 4));
            listBoy.add(new TestResultMode("99%", "50岁", "男低音", "92", "78", 5));
            listBoy.add(new TestResultMode("40%", "20岁", "男中音", "20", "10", 2));
            listBoy.add(new TestResultMode("67%", "9岁", "男高音", "70","80",  4));

            // Each entry holds the same values as the boys' list at the same index, except for the
            // ys text and, at index 6, the sl value.
            listGirl.add(new TestResultMode("80%", "25岁", "女低音", "70", "65", 4));
            listGirl.add(new TestResultMode("70%", "40岁", "女低音", "69", "80", 4));
            listGirl.add(new TestResultMode("60%", "18岁", "女低音", "80","90",  4));
            listGirl.add(new TestResultMode("20%", "14岁", "女高音", "20", "30", 1));
            listGirl.add(new TestResultMode("0%", "27岁", "女高音", "60", "65", 3));
            listGirl.add(new TestResultMode("50%", "35岁", "女中音", "30", "50", 3));
            listGirl.add(new TestResultMode("100%", "33岁", "女低音", "70", "48", 4));
            listGirl.add(new TestResultMode("99%", "50岁", "女低音", "92", "78", 5));
            listGirl.add(new TestResultMode("40%", "20岁", "女中音", "20", "10", 2));
            listGirl.add(new TestResultMode("67%", "9岁", "女高音", "70", "80", 4));
        }

        public ArrayList<TestResultMode> getListBoy() {
            return listBoy;
        }

    public ArrayList<TestResultMode> getListGirl() {
        return listGirl;
    }

}
