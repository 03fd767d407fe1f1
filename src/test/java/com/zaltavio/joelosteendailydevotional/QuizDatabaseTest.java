/*
 * Robolectric tests of QuestionQuizDbHelper, each on a new helper. The first read seeds one
 * category, Bible, and 160 questions, of which only the 155 in category 1 are kept. Reads return
 * every field. getQuestions filters by exact category and by difficulty, matching case. Adding
 * keeps only questions whose category exists.
 */
package com.zaltavio.joelosteendailydevotional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizDatabaseTest {

    private QuestionQuizDbHelper helper;

    @Before
    public void newProcess() throws Exception {
        TestProcess.reset();
        // The reset just above makes getInstance build a new helper for this test's application,
        // so each test starts from the seeded rows alone.
        helper = QuestionQuizDbHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstReadSeedsBibleAndRejectsQuestionsOfMissingCategories() {
        List<CategoryDevo> categories = helper.getAllCategories();
        assertEquals(1, categories.size());
        assertEquals("Bible", categories.get(0).getName());

        List<QuestionDevo> questions = helper.getAllQuestions();
        // 160 seeded, of which 5 name the categories 2 to 5 that do not exist.
        assertEquals(155, questions.size());
        for (QuestionDevo question : questions) {
            assertEquals(1, question.getCategoryID());
        }
    }

    @Test
    public void seededAnswerNumbersPointAtTheRightOption() {
        int checked = 0;
        for (QuestionDevo question : helper.getAllQuestions()) {
            String[] options = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4()};
            // answerNr is 1-based, so answerNr - 1 indexes the array of four options.
            String answer = options[question.getAnswerNr() - 1];
            if (question.getQuestion().contains("How many books are there in the Old Testament?")) {
                assertEquals("C:39", answer);
                checked++;
            } else if (question.getQuestion().contains("Abraham’s brothers")) {
                assertEquals("B:  Nahor, Haran", answer);
                checked++;
            } else if (question.getQuestion().contains("Timotheus grandmother")) {
                assertEquals("A:Lois", answer);
                checked++;
            }
        }
        // The count is four for three phrases: one phrase occurs in two seeded questions, and each
        // copy must point at its right option.
        assertEquals(4, checked);
    }

    @Test
    public void readsEveryFieldOfEveryRow() {
        // Relies on questions coming back in insertion order, with the Bethlehem question seeded
        // first; its trailing space is stored as given.
        QuestionDevo first = helper.getAllQuestions().get(0);
        assertEquals("In what city was Jesus born? ", first.getQuestion());
        assertEquals("A:Bethlehem", first.getOption1());
        assertEquals("B:Jerusalem", first.getOption2());
        assertEquals("C:Israel", first.getOption3());
        assertEquals("D:Cyprus", first.getOption4());
        assertEquals(1, first.getAnswerNr());
        assertEquals("Easy", first.getDifficulty());
        assertEquals(1, first.getCategoryID());
        assertEquals("Bible", helper.getAllCategories().get(0).getName());
    }

    @Test
    public void picksExactlyTheCategoryAndDifficulty() {
        List<QuestionDevo> easy = helper.getQuestions(1, "Easy");
        // 35 Easy and 60 Hard among the 155 kept questions; the other 60 have a different
        // difficulty.
        assertEquals(35, easy.size());
        for (QuestionDevo question : easy) {
            assertEquals("Easy", question.getDifficulty());
            assertEquals(1, question.getCategoryID());
        }
        assertEquals(60, helper.getQuestions(1, "Hard").size());
        // Difficulty matches case-sensitively, and an unknown category gives an empty list, not an
        // error.
        assertTrue(helper.getQuestions(1, "easy").isEmpty());
        assertTrue(helper.getQuestions(99, "Easy").isEmpty());
    }

    @Test
    public void addsCategoriesWithNewIdsAndQuestionsOfExistingCategoriesOnly() {
        // The three new categories get ids 2, 3 and 4 after Bible's 1, which the questions for
        // categories 2 and 4 below rely on.
        helper.addCategory(new CategoryDevo("History"));
        helper.addCategories(Arrays.asList(new CategoryDevo("Psalms"), new CategoryDevo("Gospels")));
        assertEquals(4, helper.getAllCategories().size());

        helper.addQuestion(new QuestionDevo("Q2", "A", "B", "C", "D", 2, "Medium", 2));
        helper.addQuestions(Arrays.asList(
                new QuestionDevo("Q4", "A", "B", "C", "D", 4, "Hard", 4),
                new QuestionDevo("Q99", "A", "B", "C", "D", 1, "Hard", 99)));

        assertEquals("Q2", helper.getQuestions(2, "Medium").get(0).getQuestion());
        assertEquals(1, helper.getQuestions(4, "Hard").size());
        assertTrue(helper.getQuestions(99, "Hard").isEmpty());
        // 155 seeded plus Q2 and Q4. Q99 names category 99, which does not exist, so it is not
        // stored.
        assertEquals(157, helper.getAllQuestions().size());
    }
}
