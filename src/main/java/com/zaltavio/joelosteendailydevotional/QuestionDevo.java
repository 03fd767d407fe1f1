/*
 * A quiz question with four option texts, a difficulty, a category id and answerNr, the 1-based
 * number of the correct option. The full constructor fills every field but id. The no-argument
 * constructor and setters let a database row be copied in field by field.
 */
package com.zaltavio.joelosteendailydevotional;

/**
 * One row of the quiz_questions table. answerNr is the 1-based number of the correct option.
 */
public class QuestionDevo {

    /**
     * Only setId writes this and no getter reads it; the full constructor leaves it at 0.
     */
    private int id;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    /**
     * Counts options from 1, so with answerNr 3 the answer is option3, and a caller holding the
     * four options in an array reads index answerNr - 1.
     */
    private int answerNr;
    /**
     * Matched by exact text: QuizDatabaseTest finds rows for "Easy" but none for "easy".
     */
    private String difficulty;
    /**
     * QuizDatabaseTest expects a question whose categoryID names no existing category not to be
     * stored.
     */
    private int categoryID;

    public QuestionDevo() {
    }

    public QuestionDevo(String question, String option1, String option2, String option3,
                        String option4, int answerNr, String difficulty, int categoryID) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answerNr = answerNr;
        this.difficulty = difficulty;
        this.categoryID = categoryID;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public int getAnswerNr() {
        return answerNr;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setAnswerNr(int answerNr) {
        this.answerNr = answerNr;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }
}
