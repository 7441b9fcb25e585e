/*
 * Question list of one inspected project. Each QuestionsBean pairs the question text with a status
 * string.
 */
package com.misatix.mzmanager.app.inspecttask.bean;

import java.util.List;

/**
 * 巡查工程的问题列表
 */
public class InspectQuestionBean {
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * Mutable pair. Status is kept as a string code, so checks must compare against the text "1",
     * not a number.
     */
    public static class QuestionsBean {
        private String question;
        private String status;//"1" 已整改

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
