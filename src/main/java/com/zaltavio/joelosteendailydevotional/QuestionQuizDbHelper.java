/*
 * Keeps a Bible quiz in a local SQLite database with two tables: categories, and questions that
 * point at a category through category_id. The first time the database file is opened, both tables
 * are created and seeded with one category and a fixed set of questions. Callers get one shared
 * helper from getInstance. Each public method first stores a database handle in the db field. It
 * then either passes records to the private insert helpers, or runs a query and copies each cursor
 * row into a new CategoryDevo or QuestionDevo. Questions can be read all at once or filtered by
 * category id and difficulty label. Foreign keys are switched on for every connection, so removing
 * a category also removes its questions.
 */
package com.zaltavio.joelosteendailydevotional;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionQuizDbHelper extends SQLiteOpenHelper {
    /**
     * The single shared helper, created on first request. Being static, it lives for the whole
     * process and keeps the context it was first built with.
     */
    private static QuestionQuizDbHelper instance;

    /**
     * Name of the database file in the app's private database directory. A different name makes
     * SQLiteOpenHelper open a new, empty file, which goes through onCreate and the full seeding
     * again.
     */
    private static final String DATABASE_NAME = "MyAwesomeQuiz.db";
    /**
     * Schema version compared with the one stored in the file. Raising it makes SQLiteOpenHelper
     * call onUpgrade on the next open, which here drops both tables and reseeds them, discarding
     * any rows added at run time.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Handle used by insertCategory and insertQuestion, which take no database parameter of their
     * own. Every public method assigns it before calling them, and onCreate assigns the handle it
     * receives. The private helpers must therefore only be reached after one of those assignments,
     * or they dereference null.
     */
    private SQLiteDatabase db;

    /**
     * Private, so getInstance is the only way to obtain a helper. The null cursor factory makes
     * SQLite return its default Cursor type for queries.
     */
    private QuestionQuizDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized, so two threads calling at the same time cannot each build a helper. The
     * application context is kept instead of the caller's, so an Activity passed in is not held
     * for the life of the process. Once the instance exists, the context argument of later calls
     * is ignored.
     */
    public static synchronized QuestionQuizDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new QuestionQuizDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs while SQLiteOpenHelper is still opening the database, so calling
        // getWritableDatabase here would re-enter that open. The handle passed in is stored
        // instead, so that fillCategoriesTable and fillQuestionsTable can write through the field.
        this.db = db;

        // The category id uses AUTOINCREMENT, so ids on a fresh table start at 1 and are not
        // reused after deletes; name is the only data column.
        final String SQL_CREATE_CATEGORIES_TABLE = "CREATE TABLE " +
                "quiz_categories" + "( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name" + " TEXT" +
                " )";

        // Stores four option texts plus answer_nr, the position of the correct option. difficulty
        // is free text with no CHECK, so any label is accepted and lookups need the exact
        // spelling. category_id refers to quiz_categories._id, and ON DELETE CASCADE removes a
        // category's questions with it once foreign keys are enabled.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "option3" + " TEXT, " +
                "option4" + " TEXT, " +
                "answer_nr" + " INTEGER, " +
                "difficulty" + " TEXT, " +
                "category_id" + " INTEGER, " +
                "FOREIGN KEY(" + "category_id" + ") REFERENCES " +
                "quiz_categories" + "(" + "_id" +
                ")" + "ON DELETE CASCADE" + ")";

        // Both tables must exist before the fill methods write to them, because insert fails on a
        // missing table.
        db.execSQL(SQL_CREATE_CATEGORIES_TABLE);
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);

        // Order matters: with foreign keys enforced from onConfigure, a question whose category_id
        // has no matching category row is rejected, so categories go in first and id 1 exists
        // before the questions that name it. SQLiteOpenHelper runs all of onCreate in one
        // transaction, so if anything here throws, nothing is kept and the next open starts over.
        fillCategoriesTable();
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rebuilds the schema instead of migrating it, so every row is replaced by the seed set,
        // including anything added through addCategory or addQuestion. IF EXISTS lets this run
        // even when a table is already gone.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_categories");
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        // Reuses onCreate on the same handle, which also points the db field at it and reseeds
        // both tables.
        onCreate(db);

    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Runs for every connection before onCreate, onUpgrade or onOpen. SQLite leaves foreign
        // key enforcement off per connection by default, so without this call the REFERENCES
        // clause and ON DELETE CASCADE would have no effect.
        db.setForeignKeyConstraintsEnabled(true);
    }

    /**
     * Seeds the single default category. On a fresh table it receives _id 1, the category id used
     * by almost all seeded questions. It relies on onCreate having set db first.
     */
    private void fillCategoriesTable() {
        CategoryDevo c1 = new CategoryDevo("Bible");
        insertCategory(c1);
    }

    /**
     * Public single-category insert. It fetches a writable handle into the field first because
     * insertCategory reads db. The new row id is not returned to the caller.
     */
    public void addCategory(CategoryDevo category) {
        db = getWritableDatabase();
        insertCategory(category);
    }

    /**
     * Inserts the categories in list order, each as its own statement with no enclosing
     * transaction, so an exception partway through leaves the earlier rows stored. An empty list
     * only opens the database.
     */
    public void addCategories(List<CategoryDevo> categories) {
        db = getWritableDatabase();

        for (CategoryDevo category : categories) {
            insertCategory(category);
        }
    }

    private void insertCategory(CategoryDevo category) {
        // Only name is written. _id is left out so SQLite assigns it, which means any id already
        // set on the CategoryDevo is ignored.
        ContentValues cv = new ContentValues();
        cv.put("name", category.getName());
        // db.insert reports a failed insert by returning -1 instead of throwing, and the returned
        // row id is not read here. The name key is always present in the values, so the null
        // nullColumnHack never comes into play.
        db.insert("quiz_categories", null, cv);
    }

    /**
     * Fixed seed set inserted in this order, so on a new table each question's _id follows this
     * sequence. Answer numbers are 1-based: 1 selects option1 and 4 selects option4. The A: to D:
     * letters are part of the stored option text, not separate columns.
     */
    private void fillQuestionsTable() {
        // Worked case: the answer number is 1, so the option marked correct is the first text,
        // A:Bethlehem. Difficulty Easy and category 1 place this row in the result of
        // getQuestions(1, "Easy").
        QuestionDevo q1 = new QuestionDevo("In what city was Jesus born? ",
                "A:Bethlehem", "B:Jerusalem", "C:Israel", "D:Cyprus", 1,
                "Easy", 1);
        insertQuestion(q1);
        QuestionDevo q2 = new QuestionDevo("History, Medium",
                "A", "B", "C", "C", 2,
                "Medium", 2);
        insertQuestion(q2);
        QuestionDevo q3 = new QuestionDevo("Maths,easy Hard c answer",
                "A", "B", "C", "C", 3,
                "Easy", 3);
        insertQuestion(q3);
        QuestionDevo q3b = new QuestionDevo("Math, Easy: A is correct",
                "A", "B", "C", "C", 1,
                "Easy", 3);
        insertQuestion(q3b);
        QuestionDevo q4 = new QuestionDevo("Non existing, Easy: A is correct",
                "A", "B", "C", "C", 1,
                "Easy", 4);
        insertQuestion(q4);
        QuestionDevo q5 = new QuestionDevo("Non existing, Medium: B is correct",
                "A", "B", "C", "C", 2,
                "Medium", 5);
        insertQuestion(q5);
        // From here to the end of the seed, every entry uses category 1 with an answer number
        // between 1 and 4, and each carries its letter inside the option text.
        QuestionDevo q6 = new QuestionDevo("How many books are in the New Testament?  ",
                "A:27", "B:26", "C:28", "D:29", 1,
                "Easy", 1);
        insertQuestion(q6);
        QuestionDevo q7 = new QuestionDevo("Who were the first apostles called to follow Jesus?  ",
                "A:Peter", "B:Peter and Andrew", "C: Andrew", "D:John", 2,
                "Easy", 1);
        insertQuestion(q7);
        // Example of the top answer number: 4 marks option4, the text starting D:, as correct;
        // nothing in the schema checks that the value stays within 1 to 4.
        QuestionDevo q8 = new QuestionDevo("How many people did Jesus feed with five loaves of bread and two fish?",
                "A:about 4000 men", "B:about 6000 men", "C:about 7000 men", "D:about 5000 men", 4,
                "Easy", 1);
        insertQuestion(q8);
        QuestionDevo q9 = new QuestionDevo("After Jesus was arrested, which apostle disowned him three times? ",
                "A:Paul", "B:John", "C:Andrew", "D:Peter", 4,
                "Easy", 1);
        insertQuestion(q9);
        QuestionDevo q10 = new QuestionDevo("Who asked Pilate for Jesus’ body after the crucifixion?   ",
                "A:Peterof Arimathea", "B:Joseph of Arimathea", "C:Andrew of Arimathea", "D:Paul of Arimathea", 2,
                "Easy", 1);
        insertQuestion(q10);
        QuestionDevo q11 = new QuestionDevo("Who is the first apostle to deny Jesus?   ",
                "A:Peter of Arimathea", "B:Joseph ", "C:Paul", "D:Peter", 4,
                "Easy", 1);
        insertQuestion(q11);
        QuestionDevo q12 = new QuestionDevo("When Christians observe Palm Sunday, what biblical narrative are they celebrating?",
                "A:Jesus’s entry into Jerusalem before his birth", "B:Jesus’s entry into Jerusalem after his death ", "C:Jesus’s entry into Jerusalem before her death", "D:Jesus’s entry into Jerusalem before his death", 4,
                "Easy", 1);
        insertQuestion(q12);
        QuestionDevo q13 = new QuestionDevo("In the Gospel of Mark, how does the Virgin Mary learn of her pregnancy?",
                "A:From  angel Peter", "B:From  angel Gabriel ", "C:From  angel John", "D:Fron angel Joseph", 2,
                "Easy", 1);
        insertQuestion(q13);
        QuestionDevo q14 = new QuestionDevo("What does Simon Peter do for a living before he becomes an apostle?   ",
                "A:He was a Trader.", "B:He was a carpenter. ", "C:He was a farmer", "D:He was a fisherman.", 4,
                "Easy", 1);
        insertQuestion(q14);
        QuestionDevo q15 = new QuestionDevo("Which of these are NOT books in the New Testament?   ",
                "A:2 Thessalonians", "B:3 John ", "C:1 Corinthians", "D:3 Peter", 4,
                "Easy", 1);
        insertQuestion(q15);
        QuestionDevo q16 = new QuestionDevo(" Who wrote the Acts of the Apostles?   ",
                "A:Paul", "B:Matthew ", "C:Peter", "D:Luke", 4,
                "Easy", 1);
        insertQuestion(q16);
        QuestionDevo q17 = new QuestionDevo(" Which of the following are NOT one of the first four books of the New Testament?   ",
                "A:Mark", "B:James", "C:Luke", "D:Matthew", 2,
                "Easy", 1);
        insertQuestion(q17);
        QuestionDevo q18 = new QuestionDevo(" Who wrote most of the books in the New Testament?  ",
                "A:Peter", "B:James", "C:Paul", "D:Matthew", 3,
                "Easy", 1);
        insertQuestion(q18);
        QuestionDevo q19 = new QuestionDevo(" How many books are there in the Old Testament? ",
                "A:27", "B:56", "C:39", "D:69", 3,
                "Easy", 1);
        insertQuestion(q19);
        QuestionDevo q20 = new QuestionDevo(" What is the first book in the Bible? ",
                "A:Genesis", "B:Revelation", "C:Matthew", "D:John", 1,
                "Easy", 1);
        insertQuestion(q20);
        QuestionDevo q21 = new QuestionDevo(" What is the longest book in the Bible? ",
                "A:Genesis", "B:Revelation", "C:Psalms", "D:John", 3,
                "Easy", 1);
        insertQuestion(q21);
        QuestionDevo q22 = new QuestionDevo(" What is the shortest book in the Bible?",
                "A:Genesis", "B:Revelation", "C:3 John", "D:John", 3,
                "Easy", 1);
        insertQuestion(q22);
        QuestionDevo q23 = new QuestionDevo("  In what language was most of the Old Testament given?",
                "A:German", "B:Greek", "C:English", "D:Hebrew", 4,
                "Easy", 1);
        insertQuestion(q23);
        QuestionDevo q24 = new QuestionDevo("  Who was the first man?",
                "A:peter", "B:paul", "C:John", "D:Adam", 4,
                "Easy", 1);
        insertQuestion(q24);
        QuestionDevo q25 = new QuestionDevo(" Who were the three sons of Adam listed in the Bible?",
                "A:peter, Abel, Seth ", "B:Cain, Abel, Sath ", "C:John, Abel, Seth ", "D:Cain, Abel, Seth ", 4,
                "Easy", 1);
        insertQuestion(q25);
        QuestionDevo q26 = new QuestionDevo(" Who did God tell to build an ark?",
                "A: Abel ", "B:Noah ", "C: Seth ", "D:Cain ", 2,
                "Easy", 1);
        insertQuestion(q26);
        QuestionDevo q27 = new QuestionDevo(" How many days and nights did it rain when Noah was on the ark?",
                "A: 45 ", "B:40 ", "C: 30 ", "D:60 ", 2,
                "Easy", 1);
        insertQuestion(q27);
        QuestionDevo q28 = new QuestionDevo(" Who was Abram’s wife?",
                "A: Deborah ", "B:Sarai ", "C: Hagar ", "D:Rachel ", 2,
                "Easy", 1);
        insertQuestion(q28);
        QuestionDevo q29 = new QuestionDevo(" Who was Abram’s handmaid?",
                "A: Deborah ", "B:Sarai ", "C: Hagar ", "D:Rachel ", 3,
                "Easy", 1);
        insertQuestion(q29);
        QuestionDevo q30 = new QuestionDevo(" When Daniel prayed to God after it was not allowed, where was he thrown into?",
                "A: The snake’s den ", "B:The tiger’s den ", "C:The lion’s den ", "D:The prison ", 3,
                "Easy", 1);
        insertQuestion(q30);
        QuestionDevo q31 = new QuestionDevo(" When Shadrach, Meshach, Abednego refused to bow to an idol, where were they thrown?",
                "A: Into hell fire ", "B:Into a fiery bush ", "C:Into a fiery water", "D:Into a fiery furnace", 4,
                "Easy", 1);
        insertQuestion(q31);
        QuestionDevo q32 = new QuestionDevo(" How many lepers did Jesus heal when only 1 returned?",
                "A: 14 ", "B:13 ", "C:6", "D:10", 4,
                "Easy", 1);
        insertQuestion(q32);
        QuestionDevo q33 = new QuestionDevo("What problem did Bartimaeus have that Jesus fixed?",
                "A: he has Arthritis ", "B:he has Asthma ", "C: He was blind", "D: He was dumb", 3,
                "Easy", 1);
        insertQuestion(q33);
        QuestionDevo q34 = new QuestionDevo(" How many disciples did Jesus choose?",
                "A: 12", "B:13 ", "C:14", "D:15", 1,
                "Easy", 1);
        insertQuestion(q34);
        QuestionDevo q35 = new QuestionDevo(" Who was Jesus’ human mother?",
                "A: Ruth ", "B:Mary of Nazareth ", "C:Mary Magdalene", "D:Deborah", 2,
                "Easy", 1);
        insertQuestion(q35);
        QuestionDevo q36 = new QuestionDevo(" Name the Roman Governor who sat over Jesus trial?",
                "A: Tiberius Caesar ", "B:Claudius ", "C:Caesar Augustus", "D:Pontius Pilate", 4,
                "Easy", 1);
        insertQuestion(q36);
        QuestionDevo q37 = new QuestionDevo("Who cut off a soldier’s ear when Jesus was being arrested?",
                "A: Andrew ", "B:john ", "C:james", "D:Peter", 4,
                "Easy", 1);
        insertQuestion(q37);
        QuestionDevo q38 = new QuestionDevo(" What day of the week did Jesus rise back to life?",
                "A: wenesday ", "B:Sunday  ", "C:monday", "D:tuesday", 2,
                "Easy", 1);
        insertQuestion(q38);
        QuestionDevo q39 = new QuestionDevo(" Who preached at Pentecost?",
                "A: peter ", "B:john ", "C:james", "D:andrew", 1,
                "Easy", 1);
        insertQuestion(q39);
        // First Medium entry. SQLite's = uses case-sensitive BINARY comparison on this TEXT
        // column, so getQuestions finds these rows only when called with exactly Medium.
        QuestionDevo q40 = new QuestionDevo("Who is Stephen in Acts of the Apostles?   ",
                "A:The second Christian martyr.", "B:The first Christian martyr", "C:The third Christian martyr", "D:The first Missionary martyr", 2,
                "Medium", 1);
        insertQuestion(q40);
        QuestionDevo q41 = new QuestionDevo("By what name is Paul of Tarsus known before he begins his missionary activity?   ",
                "A:Paul", "B:John", "C:Peter", "D:Saul", 4,
                "Medium", 1);
        insertQuestion(q41);
        QuestionDevo q42 = new QuestionDevo("According to Paul’s formulation in 1 Corinthians, which is the greatest of the imperishable qualities?    ",
                "A:Love", "B:Prayer", "C:Trust", "D:Forgiveness", 1,
                "Medium", 1);
        insertQuestion(q42);
        QuestionDevo q43 = new QuestionDevo("Who is the high priest of Jerusalem who put Jesus on trial?   ",
                "A:Hajaliphas", "B:Calaphas", "C:Haiaphas", "D:Caiaphas", 4,
                "Medium", 1);
        insertQuestion(q43);
        QuestionDevo q44 = new QuestionDevo(" According to the Gospel of Matthew, where does Jesus’s first public sermon take place?  ",
                "A:On the mountain", "B:On the mount", "C:On the Sount", "D:On the wilderness", 2,
                "Medium", 1);
        insertQuestion(q44);
        QuestionDevo q45 = new QuestionDevo("Which Gospel is written by a doctor?   ",
                "A:Paul", "B:John", "C:Peter", "D:Luke", 4,
                "Medium", 1);
        insertQuestion(q45);
        QuestionDevo q46 = new QuestionDevo("What was the name of the Sea where Jesus calmed a storm?    ",
                "A:The Sea of Habor", "B:The Sea of Galilee", "C:The Sea of Damascus", "D:The Sea of Jordan", 2,
                "Medium", 1);
        insertQuestion(q46);
        QuestionDevo q47 = new QuestionDevo("Finish this verse. “In every battle you will need faith as your ______ to stop the fiery arrows aimed at you by Satan.”   ",
                "A:support", "B:Shield", "C:Rock", "D:comfort", 2,
                "Medium", 1);
        insertQuestion(q47);
        QuestionDevo q48 = new QuestionDevo("Paul was shipwrecked on what island?   ",
                "A:Malta", "B:Cyprus", "C:Jerusalem", "D:Rome", 1,
                "Medium", 1);
        insertQuestion(q48);
        QuestionDevo q49 = new QuestionDevo("According to the Gospels, what is the unique literary genre Jesus employs to preach his message?    ",
                "A:The Word of God", "B:The parable", "C:The Appostle", "D:The Bible", 2,
                "Medium", 1);
        insertQuestion(q49);
        QuestionDevo q50 = new QuestionDevo("What is the name commonly given to the first five books of the Old Testament?    ",
                "A:Apocrypha", "B:Pentateuch", "C:Pseudepigrapha", "D:Septuagint", 2,
                "Medium", 1);
        insertQuestion(q50);
        QuestionDevo q51 = new QuestionDevo("Who wrote the first five books of the Old Testament?   ",
                "A:  Moses", "B:Abraham", "C:Noah", "D:Adam", 1,
                "Medium", 1);
        insertQuestion(q51);
        QuestionDevo q52 = new QuestionDevo("In what language was the Old Testament written?  ",
                "A:Hebrew", "B:Greek", "C:Latin", "D:English", 1,
                "Medium", 1);
        insertQuestion(q52);
        QuestionDevo q53 = new QuestionDevo("Which of these books is NOT found in the Old Testament? ",
                "A: 3 Kings", "B:Psalms", "C:2 Chronicles ", "D:2 Samuel", 1,
                "Medium", 1);
        insertQuestion(q53);
        QuestionDevo q54 = new QuestionDevo("Which of these books come first in order in the Old Testament? ",
                "A:Exodus", "B:Lamentations", "C:Ruth", "D:Ecclesiastes", 1,
                "Medium", 1);
        insertQuestion(q54);
        QuestionDevo q55 = new QuestionDevo("Which of these women is mentioned in the Old Testament? ",
                "A:Rachel", "B:Anna", "C:Elisabeth", "D:Martha", 1,
                "Medium", 1);
        insertQuestion(q55);
        QuestionDevo q56 = new QuestionDevo("What time period does the Old Testament cover? ",
                "A:the beginning of man to the time of the Messiah", "B:the time of the Messiah to the time of His death",
                "C:the beginning of man to the time of the Messiah's death",
                "D:the building of the temple of Solomon to the time of its destruction", 1,
                "Medium", 1);
        insertQuestion(q56);
        QuestionDevo q57 = new QuestionDevo("What does Jesus' other name, \"Emmanuel\", mean? ",
                "A:He who is God", "B:God with us", "C:Son of God", "D:Anointed One", 2,
                "Medium", 1);
        insertQuestion(q57);
        // The table has no unique constraint on question text, so this near-identical copy of the
        // previous entry becomes its own row with its own _id, and both can appear in one quiz.
        QuestionDevo q58 = new QuestionDevo("What does Jesus' other name, Emmanuel, mean? ",
                "A:He who is God", "B:God with us", "C:Son of God", "D:Anointed One", 2,
                "Medium", 1);
        insertQuestion(q58);
        QuestionDevo q59 = new QuestionDevo("When Joseph first dicovered that Mary was pregnant, he: ",
                "A:Tore his robe", "B:Rejoiced", "C:pray to God", "D:No longer wished to marry her", 4,
                "Medium", 1);
        insertQuestion(q59);
        QuestionDevo q60 = new QuestionDevo("What was God’s sign to Noah that he would never destroy the earth again?",
                "A:A flood", "B:A snow", "C:A rain", "D:A rainbow", 4,
                "Medium", 1);
        insertQuestion(q60);
        QuestionDevo q61 = new QuestionDevo("When God showed Abram the stars in the sky, what did he promise?",
                "A:That Abram would have more descendants than the number of stars.", "B:That Abram would have less descendants than the number of stars.", "C:That Abram would have more friend than the number of stars.",
                "D:That Abram would have more servant than the number of stars.", 1,
                "Medium", 1);
        insertQuestion(q61);
        QuestionDevo q62 = new QuestionDevo("What did Jacob do most of the time?",
                "A:Stayed in the home with his father", "B:Stayed in the home with his sister.", "C:Stayed in the home with his mother.",
                "D:Stayed in the home with his brother.", 3,
                "Medium", 1);
        insertQuestion(q62);
        QuestionDevo q63 = new QuestionDevo("How many brothers did Joseph have?",
                "A:4", "B:7", "C:6", "D:11", 4,
                "Medium", 1);
        insertQuestion(q63);
        QuestionDevo q64 = new QuestionDevo("Who bought Joseph?",
                "A: Potiphar, servant of the Pharaoh’s guards", "B: Potiphar, son of the Pharaoh’s guard", "C: Potiphar, brother of the Pharaoh’s guard",
                "D: Potiphar, captain of the Pharaoh’s guards", 4,
                "Medium", 1);
        insertQuestion(q64);
        QuestionDevo q65 = new QuestionDevo("Who got Joseph thrown into prison by lying about him?",
                "A: Potiphar sister", "B: Potiphar’s wife", "C: Potiphar brother ",
                "D: Potiphar captain ", 2,
                "Medium", 1);
        insertQuestion(q65);
        QuestionDevo q66 = new QuestionDevo("Who else was in prison with Joseph?",
                "A: The Pharaoh’s cupbearer ", "B: The Pharaoh’s cupbearer and chief baker.", "C: The Pharaoh’s chief baker. ",
                "D: The Pharaoh’s cupbearer and chief servant.", 2,
                "Medium", 1);
        insertQuestion(q66);
        QuestionDevo q67 = new QuestionDevo("Who were the only  Israelites allowed to go into the Promised Land after many years?",
                "A: Caleb", "B: Joshua ", "C: Joshua and Caleb ",
                "D: Joshua and jacob ", 3,
                "Medium", 1);
        insertQuestion(q67);
        QuestionDevo q68 = new QuestionDevo("What city did God make the walls fall so Joshua and the Israelites could conquer it?",
                "A: canaan", "B:Jericho", "C: babel",
                "D: samaria ", 2,
                "Medium", 1);
        insertQuestion(q68);
        QuestionDevo q69 = new QuestionDevo("Who was the judge who defeated the Midianites with only 300 men using torches and horns?",
                "A: Ehud", "B:shamgar", "C: Tola",
                "D: Gideon ", 4,
                "Medium", 1);
        insertQuestion(q69);
        QuestionDevo q70 = new QuestionDevo("Who convinced Solomon to turn from God?",
                "A: His friend ", "B: His wives", "C: His sisters",
                "D: His brothers", 2,
                "Medium", 1);
        insertQuestion(q70);
        QuestionDevo q71 = new QuestionDevo("What happened to the kingdom after Solomon’s rule?",
                "A:  It split in four ", "B:  It split in two", "C: It split in three",
                "D:  It split in five", 2,
                "Medium", 1);
        insertQuestion(q71);
        QuestionDevo q72 = new QuestionDevo("Which books of the Bible record all the kings?",
                "A: 1st Kings, 1st Chronicles ", "B: 1st and 2nd Chronicles", "C: 1st and 2nd Kings ",
                "D: 1st and 2nd Kings, 1st and 2nd Chronicles", 4,
                "Medium", 1);
        insertQuestion(q72);
        QuestionDevo q73 = new QuestionDevo("Which books of the Bible did Solomon write?",
                "A:  Song of Solomon  ", "B: Song of Solomon and Proverbs and some Psalms", "C:  Song of Solomon and Proverbs  ",
                "D:  Song of Solomon and some Psalms", 2,
                "Medium", 1);
        insertQuestion(q73);
        QuestionDevo q74 = new QuestionDevo("How many kings of Judah were there?",
                "A: 20 ", "B: 25.", "C: 28 ",
                "D: 22.", 1,
                "Medium", 1);
        insertQuestion(q74);
        QuestionDevo q75 = new QuestionDevo("How many kings of Israel were there?",
                "A:13", "B: 19", "C: 17 ",
                "D: 14.", 2,
                "Medium", 1);
        insertQuestion(q75);
        QuestionDevo q76 = new QuestionDevo("Who conquered Judah and took Daniel to their country?",
                "A: Roman Empire  ", "B: Babylonians", "C: Greek Empire ",
                "D:Persian Empire", 2,
                "Medium", 1);
        insertQuestion(q76);
        QuestionDevo q77 = new QuestionDevo("Whose dream did Daniel interpret in -Babylon?",
                "A: King Solomon ", "B: King Saul", "C: King Nebuchadnezzar ",
                "D: King David.", 3,
                "Medium", 1);
        insertQuestion(q77);
        QuestionDevo q78 = new QuestionDevo("Who was the last king Daniel served under in the Bible?",
                "A: The Pharaoh ", "B:  Darius", "C: King Nebuchadnezzar ",
                "D: King David.", 2,
                "Medium", 1);
        insertQuestion(q78);
        QuestionDevo q79 = new QuestionDevo("What were Daniel’s three friends (Babylonian names)?",
                "A: Shadrach, keshach, Abednego", "B:Shadrach, peshach, Abednego", "C: Shadrach, leshach, Abednego ",
                "D: Shadrach, Meshach, Abednego", 4,
                "Medium", 1);
        insertQuestion(q79);
        QuestionDevo q80 = new QuestionDevo("Who returned to Israel to build up the walls of Jerusalem?",
                "A: Aaron ", "B: Nehemiah.", "C: Eleazar ",
                "D: Joshua", 2,
                "Medium", 1);
        insertQuestion(q80);
        QuestionDevo q81 = new QuestionDevo("What Israelite saved her people from being murdered and was a wife of the king?",
                "A: Abigail", "B: Esther.", "C: Ruth ",
                "D:Deborah", 2,
                "Medium", 1);
        insertQuestion(q81);
        QuestionDevo q82 = new QuestionDevo("Who let the Israelites return to their homeland?",
                "A: David ", "B:Simon", "C: Cyrus",
                "D: Moses ", 3,
                "Medium", 1);
        insertQuestion(q82);
        QuestionDevo q83 = new QuestionDevo("Where did Jesus’ family go when Herod wanted to harm him as baby?",
                "A:bethlehem", "B: Egypt", "C:Jerusalem ",
                "D: Jordan ", 2,
                "Medium", 1);
        insertQuestion(q83);
        QuestionDevo q84 = new QuestionDevo(" How many of Jesus’ brothers are named in the Bible?",
                "A: Five ", "B: Four", "C: two",
                "D: ix", 2,
                "Medium", 1);
        insertQuestion(q84);
        QuestionDevo q85 = new QuestionDevo("How many of Jesus’ sisters are named in the Bible?",
                "A:3 ", "B: None", "C: 2 ",
                "D: 1", 2,
                "Medium", 1);
        insertQuestion(q85);
        QuestionDevo q86 = new QuestionDevo("Name all of Jesus brothers?",
                "A:James, Joseph, Simon and Judas ", "B: James, Joseph, Simon ", "C:James,Simon and Judas ",
                "D: Joseph, Simon and Judas", 1,
                "Medium", 1);
        insertQuestion(q86);
        QuestionDevo q87 = new QuestionDevo("Who was Jesus’ most famous cousin?",
                "A: James, Joseph ", "B: John the Baptist .", "C: James, Simon ",
                "D: James, Joseph, Simon", 2,
                "Medium", 1);
        insertQuestion(q87);
        QuestionDevo q88 = new QuestionDevo("Who baptised Jesus?",
                "A: Joseph", "B: John the Baptist", "C: T James ",
                "D:  Simon", 2,
                "Medium", 1);
        insertQuestion(q88);
        QuestionDevo q89 = new QuestionDevo("What happened when Jesus went into the wilderness?",
                "A: He was tempted by john ", "B:  He was tempted by man", "C:  He was tempted by God ",
                "D: He was tempted by Satan", 4,
                "Medium", 1);
        insertQuestion(q89);
        QuestionDevo q90 = new QuestionDevo("Before Jesus starting preaching, what was his normal job?",
                "A: preacher ", "B: Carpenter.", "C: chief baker. ",
                "D: God servant.", 2,
                "Medium", 1);
        insertQuestion(q90);
        QuestionDevo q91 = new QuestionDevo("Name Jesus’ hometown?",
                "A: Jerusalem ", "B: bethlehem", "C: Beersheba ",
                "D: Nazareth", 4,
                "Medium", 1);
        insertQuestion(q91);
        QuestionDevo q92 = new QuestionDevo("Besides preaching, name an activity Jesus did while traveling in Galilee.",
                "A: Healing the sick and casting out demons. ", "B: Healing the sick ", "C: casting out demons.",
                "D:preaching and praying.", 1,
                "Medium", 1);
        insertQuestion(q92);
        QuestionDevo q93 = new QuestionDevo("Name the place where Jesus walked on water?",
                "A: Sea of Beersheba ", "B: Sea of Galilee", "C: Sea of Jerusalem ",
                "D: Sea of Nazareth", 2,
                "Medium", 1);
        insertQuestion(q93);
        QuestionDevo q94 = new QuestionDevo("What was Matthew before he followed Jesus?",
                "A: cupbearer ", "B: A tax collector", "C: chief baker. ",
                "D: fisherman", 2,
                "Medium", 1);
        insertQuestion(q94);
        QuestionDevo q95 = new QuestionDevo("What is the shortest verse in the Bible? and Why did Jesus weep in that verse?",
                "A: John 11:35 Because his friend john died. ", "B: John 11:35 Because his friend peter died.",
                "C: John 11:35 Because his friend Lazarus died.", "D: John 11:35 Because his friend james died.", 3,
                "Medium", 1);
        insertQuestion(q95);
        QuestionDevo q96 = new QuestionDevo("How many days was Lazarus dead before Jesus came to visit?",
                "A: Five days", "B: Four days", "C: six days ",
                "D:two days", 2,
                "Medium", 1);
        insertQuestion(q96);
        QuestionDevo q97 = new QuestionDevo("Name the two Old Testament people who appeared when Jesus was transfigured?",
                "A:Elijah and Moses ", "B: Elijah and john.", "C: peter and Moses. ",
                "D: Elijah and david", 1,
                "Medium", 1);
        insertQuestion(q97);
        QuestionDevo q98 = new QuestionDevo("What did Jesus do at the Last Supper to his disciples?",
                "A: eat with them ", "B:  pray with them", "C: Washed their feet",
                "D: sing with them", 3,
                "Medium", 1);
        insertQuestion(q98);
        QuestionDevo q99 = new QuestionDevo("What garden did Jesus go to when he prayed after the Last Supper?",
                "A: Garden of Gethsemane ", "B: Garden of Eden", "C: Garden of Shulamite’s ",
                "D: Garden of jerusalem", 1,
                "Medium", 1);
        insertQuestion(q99);

        //hard
        QuestionDevo q100 = new QuestionDevo("Who murders John the Baptist?   ",
                "A:james Antipas", "B:Herod Antipas", "C:Herod Anatopas", "D:Herod juda", 2,
                "Hard", 1);
        // Start of the Hard entries. From here to the end, getQuestions(1, "Hard") returns these
        // rows and no earlier ones, since every earlier entry is labelled Easy or Medium.
        insertQuestion(q100);
        QuestionDevo q101 = new QuestionDevo("Who wrote many of the letters to churches in the New Testament?   ",
                "A:Paul", "B:Peter", "C:John", "D:Mathew", 1,
                "Hard", 1);
        insertQuestion(q101);
        QuestionDevo q102 = new QuestionDevo(" How did Paul escape from Damascus?   ",
                "A:In a donkey down the city wall", "B:with a rope down the city wall", "C:with a horse down the city wall", "D:In a basket down the city wall", 4,
                "Hard", 1);
        insertQuestion(q102);
        QuestionDevo q103 = new QuestionDevo("Who said, “He is not here; for He is risen”?  ",
                "A:An angel", "B:peter", "C:James", "D:john", 1,
                "Hard", 1);
        insertQuestion(q103);
        QuestionDevo q104 = new QuestionDevo("Which book tells about the visit of the Wise men to baby Jesus?  ",
                "A:John", "B:Matthew", "C:Luke", "D:Romams", 2,
                "Hard", 1);
        insertQuestion(q104);
        QuestionDevo q105 = new QuestionDevo("What are the names of the Gospel books  ",
                "A:Matthew, Mark, Luke and John", "B:james,Matthew, Mark, Luke and John", "C:Revelation,Matthew, Mark, Luke and John", "D:Numbers,Matthew, Mark, Luke and John", 1,
                "Hard", 1);
        insertQuestion(q105);
        QuestionDevo q106 = new QuestionDevo("Who lived on locusts and wild honey?  ",
                "A:Peter", "B:James", "C:John", "D:John the Baptist", 4,
                "Hard", 1);
        insertQuestion(q106);
        QuestionDevo q107 = new QuestionDevo("Who was a blind man healed by Jesus?  ",
                "A:Bartinamos", "B:Bartimaeus", "C:Baratonamy", "D:Baromony", 2,
                "Hard", 1);
        insertQuestion(q107);
        QuestionDevo q108 = new QuestionDevo("For how many days did Jesus appear to his disciples after his resurrection?   ",
                "A:40", "B:30", "C:50", "D:20", 1,
                "Hard", 1);
        insertQuestion(q108);
        QuestionDevo q109 = new QuestionDevo("Paul and Silas were imprisoned during the second missionary journey, but in what city did this happen?  ",
                "A:Philippi", "B:Cyprus", "C:Jerusalem", "D:Rome", 1,
                "Hard", 1);
        insertQuestion(q109);
        QuestionDevo q110 = new QuestionDevo("Why did Joseph and Mary go to the city of David?  ",
                "A:To pay taxes", "B:To celebrate their wedding", "C:To visit Joseph's parents", "D:To seek the prophet Simeon", 1,
                "Hard", 1);
        insertQuestion(q110);
        QuestionDevo q111 = new QuestionDevo(" Why were Mary and Joseph unable to stay in an inn?  ",
                "A:  There was no room for them", "B:The innkeeper hated them", "C:All the inns were closed", "D:They didn't have enough money", 1,
                "Hard", 1);
        insertQuestion(q111);
        QuestionDevo q112 = new QuestionDevo("Who diligently asked the wise men about baby Jesus?  ",
                "A:King Elias", "B:  King Herod", "C:King Pilate ", "D:King David", 2,
                "Hard", 1);
        insertQuestion(q112);
        QuestionDevo q113 = new QuestionDevo("What gift did the wise men NOT give Jesus?  ",
                "A:Myrrh", "B:Gold", "C:Frankincense", "D:Silver", 4,
                "Hard", 1);
        insertQuestion(q113);
        QuestionDevo q114 = new QuestionDevo(" To where did Jesus' family flee from Bethlehem? ",
                "A:Greece", "B:  Egypt", "C:Nazareth", "D:Samaria", 2,
                "Hard", 1);
        insertQuestion(q114);
        QuestionDevo q115 = new QuestionDevo("Who did Jesus talk to first after He came back to life?  ",
                "A:Abraham", "B:King David", "C:Mary Magdalene", "D:Moses", 3,
                "Hard", 1);
        insertQuestion(q115);
        QuestionDevo q116 = new QuestionDevo("How did David kill Goliath? ",
                "A:he fed him poison in the night", "B:he stabbed him with a spear", "C:he lured him into a den of lions", "D:with a sling and stone", 4,
                "Hard", 1);
        insertQuestion(q116);
        QuestionDevo q117 = new QuestionDevo("When Pharaoh wouldn't listen to Moses, what did God do?  ",
                "A:send plagues", "B:send an army to destroy Egypt", "C:kill Pharaoh", "D:make Pharaoh blind and deaf", 1,
                "Hard", 1);
        insertQuestion(q117);
        QuestionDevo q118 = new QuestionDevo("Which of these people are not in the Old Testament?  ",
                "A:Judas", "B:Nebuchadnezzar", "C:Goliath", "D:Samson", 1,
                "Hard", 1);
        insertQuestion(q118);
        QuestionDevo q119 = new QuestionDevo("Who stopped the sun and moon from moving? ",
                "A:Moses", "B:  Joshua", "C:Shadrach", "D:Abraham", 2,
                "Hard", 1);
        insertQuestion(q119);

        QuestionDevo q120 = new QuestionDevo("Who was the enemy who took the Ark of the Covenant? ",
                "A:Nebuchadnezzar", "B:  Philistines", "C:Shadrach", "D:Goliath", 2,
                "Hard", 1);
        insertQuestion(q120);

        QuestionDevo q121 = new QuestionDevo("When Saul conquered the Amalekites, what person did he keep as a prisoner instead of killing like God said to?",
                "A:Nebuchadnezzar", "B:  Philistines", "C:Shadrach", "D:The king, Agag", 4,
                "Hard", 1);
        insertQuestion(q121);

        QuestionDevo q122 = new QuestionDevo("When David stayed in Jerusalem, what woman did he see and commit adultery with?",
                "A:Hagar", "B:  Bathsheba", "C:Abigail", "D:Delilah", 2,
                "Hard", 1);
        insertQuestion(q122);

        QuestionDevo q123 = new QuestionDevo("Who was Bathsheba’s husband?",
                "A:Nebuchadnezzar", "B:  Naemann", "C:Cornelius", "D:Uriah", 4,
                "Hard", 1);
        insertQuestion(q123);

        QuestionDevo q124 = new QuestionDevo("What were the names of Abraham’s brothers?",
                "A:Nebuchadnezzar", "B:  Nahor, Haran", "C:Abigail", "D:Goliath", 2,
                "Hard", 1);
        insertQuestion(q124);

        // Same question text as the entry just before; with no uniqueness rule, both rows are
        // stored, and they differ only in their option texts.
        QuestionDevo q125 = new QuestionDevo("What were the names of Abraham’s brothers?",
                "A:bahor, taran", "B:  Nahor, Haran", "C:gahor, paran", "D:Nahor, karan", 2,
                "Hard", 1);
        insertQuestion(q125);

        QuestionDevo q126 = new QuestionDevo("Who was Ahasveros?",
                "A: A Persian queen, Xerxes 1.", "B: A Persian king, Xerxes 1.", "C: A Persian servant, Xerxes 1.", "D: A Persian slave", 2,
                "Hard", 1);
        insertQuestion(q126);
        QuestionDevo q127 = new QuestionDevo("What was Priscilla’s husband called; which job did he have?",
                "A:Nebuchadnezzar,king", "B: Aquila, fisherman", "C:Aquila, tent maker", "D:Aquila, tent maker", 3,
                "Hard", 1);
        insertQuestion(q127);

        QuestionDevo q128 = new QuestionDevo("Who said: „It won’t take much more for you to convince to become a Christian”?",
                "A:Agrip to Paul", "B:  Prippa to Paul", "C:Agrippa to Saul", "D:Agrippa to Paul", 4,
                "Hard", 1);
        insertQuestion(q128);

        QuestionDevo q129 = new QuestionDevo("What was Timotheus grandmother called?",
                "A:Lois", "B:  Bathsheba", "C:Abigail", "D:Priscilla", 1,
                "Hard", 1);
        insertQuestion(q129);

        QuestionDevo q130 = new QuestionDevo("Which names were Daniel and his three friends given in Babylon?",
                "A:Lois, Sadrach, Mesach, Abednego", "B:  Belteshazzar, Sadrach, Mesach, Abednego", "C:Abelshazzar, Sadrach, Mesach, Abednego", "D:Pelshazzar, Sadrach, Mesach, Abednego", 2,
                "Hard", 1);
        insertQuestion(q130);

        QuestionDevo q131 = new QuestionDevo("What is the name of the storm winds which can hit Crete?",
                "A:Euroklydon", "B: puroklydon", "C:suroklydon", "D:luroklydon", 1,
                "Hard", 1);
        insertQuestion(q131);

        QuestionDevo q132 = new QuestionDevo("When was Passover celebrated? Day and month.",
                "A:15th day of the 1st month", "B:  14th day of the 1st month", "C:4th day of the 1st month", "D:13th day of the 1st month", 2,
                "Hard", 1);
        insertQuestion(q132);

        QuestionDevo q133 = new QuestionDevo("What was the name of the first tool maker in the bible",
                "A:pubalkain", "B: zubalkain", "C:subalkain", "D:Tubalkain", 4,
                "Hard", 1);
        insertQuestion(q133);

        QuestionDevo q134 = new QuestionDevo("What did Jacob call the place where he fought with God?",
                "A:janiel", "B:  Pniel", "C:Pnial", "D:zaniel", 2,
                "Hard", 1);
        insertQuestion(q134);

        QuestionDevo q135 = new QuestionDevo("How many chapters does the book Jeremiah have? How many verses does the letter of Judas have?",
                "A:52, 25", "B: 55, 45", "C:62, 55", "D:72, 25", 1,
                "Hard", 1);
        insertQuestion(q135);

        QuestionDevo q136 = new QuestionDevo("Who is Peter’s first letter addressed to?",
                "A:The dispersed servant", "B: The dispersed strangers", "C:The dispersed villagers", "D:The dispersed villagers", 2,
                "Hard", 1);
        insertQuestion(q136);

        QuestionDevo q137 = new QuestionDevo("In purgatory",
                "A:In hell", "B:  In zurgatory", "C:In purgatory", "D:In surgatory", 3,
                "Hard", 1);
        insertQuestion(q137);

        QuestionDevo q138 = new QuestionDevo("What was Job’s mother called?",
                "A:Zaruja", "B:Zeruja", "C:peruja", "D:Priscilla", 2,
                "Hard", 1);
        insertQuestion(q138);

        QuestionDevo q139 = new QuestionDevo("How many wonders did God perform?",
                "A:300", "B:  57", "C:60", "D:They cannot be counted", 4,
                "Hard", 1);
        insertQuestion(q139);

        QuestionDevo q140 = new QuestionDevo("Which books come before and after Daniel?",
                "A:Ezekiel, Isaiah", "B:  Ezekiel, Hosea", "C:Ezekiel, Nehemiah", "D:Ezekiel, Job", 2,
                "Hard", 1);
        insertQuestion(q140);

        QuestionDevo q141 = new QuestionDevo("Which spirit was in the possessed girl in Philippi?",
                "A:A python spirit", "B: A demon spirit", "C:A devil spirit", "D:A lucifer spirit", 1,
                "Hard", 1);
        insertQuestion(q141);

        QuestionDevo q142 = new QuestionDevo("What did Epaphroditus do?",
                "A:He brought david a gift from the Philippians", "B: He brought Peter a gift from the Philippians", "C:He brought Paul a gift from the Philippians",
                "D:He brought saul a gift from the Philippians", 3,
                "Hard", 1);
        insertQuestion(q142);

        QuestionDevo q143 = new QuestionDevo("Where did Paul leave his coat?",
                "A:In froas, Carpus", "B: In Troas, Carpus", "C:In Troas, zarpus", "D:In sroas, zarpus", 2,
                "Hard", 1);
        insertQuestion(q143);

        QuestionDevo q144 = new QuestionDevo("How many years went by before Paul moved back to Jerusalem?",
                "A:14 years", "B: 19 years", "C:15 years", "D:12 years", 1,
                "Hard", 1);
        insertQuestion(q144);

        QuestionDevo q145 = new QuestionDevo("What does Jahwe-Schammah mean?",
                "A:God Love", "B: God himself", "C:God savour", "D:God power", 2,
                "Hard", 1);
        insertQuestion(q145);

        QuestionDevo q146 = new QuestionDevo("Who said: „Philistines rule over you!”?",
                "A:Lois to  Delilah", "B: Samson to  Delilah", "C:Delilah to Samson", "D:Priscilla to  Delilah", 3,
                "Hard", 1);
        insertQuestion(q146);

        QuestionDevo q147 = new QuestionDevo("Name three sons of David.?",
                "A:Lois, Absalom, Nathan", "B: Salomon, Absalom, Nathan", "C:Abalomon, Absalom, Nathan",
                "D:Salomon, Absalom, Nathan", 2,
                "Hard", 1);
        insertQuestion(q147);

        QuestionDevo q148 = new QuestionDevo("What was the goddess in Ephesus called who was worshipped the most?",
                "A:Ephe gods", "B: Diaya", "C:siana", "D:Diana", 4,
                "Hard", 1);
        insertQuestion(q148);

        QuestionDevo q149 = new QuestionDevo("Which Roman was in charge of cultivation in Syria at the time of Jesus’ birth?",
                "A:Cytanus", "B:zorenius", "C:Cyrenius", "D:zyrenius", 3,
                "Hard", 1);
        insertQuestion(q149);

        // The answer number on the next line is still the eighth positional value; the line break
        // does not change which argument it fills.
        QuestionDevo q150 = new QuestionDevo("When Bathsheba got pregnant, what did David make happen to Uriah?",
                "A:He was killed ", "B: He was killed in battle", "C:He was killed in his house", "D:He was promoted"
                , 2,
                "Hard", 1);
        insertQuestion(q150);

        QuestionDevo q151 = new QuestionDevo("What prophet came to rebuke David?",
                "A:Nathan", "B:  Bathsheba", "C:Elijah", "D:Obadiah", 1,
                "Hard", 1);
        insertQuestion(q151);

        QuestionDevo q152 = new QuestionDevo("What happened to Bathsheba’s child?",
                "A:The child lived", "B: The child died", "C:The child was sick", "D:The child was dumb", 2,
                "Hard", 1);
        insertQuestion(q152);

        QuestionDevo q153 = new QuestionDevo("When Bathsheba had another child, what did they name the child?",
                "A:David", "B: Priscilla", "C:Abigail", "D:Solomon", 4,
                "Hard", 1);
        insertQuestion(q153);

        QuestionDevo q154 = new QuestionDevo("Who was David’s son that started a rebellion against him?",
                "A:Nathan", "B:  Absalom", "C:Shammua", "D:Shobab", 2,
                "Hard", 1);
        insertQuestion(q154);

        QuestionDevo q155 = new QuestionDevo("What was David’s second sin recorded in the Bible?",
                "A:commits adultery with Bathsheba", "B: He took a census of the people in his nation",
                "C:commits adultery with Abigail", "D:He took a census of the city in his nation", 2,
                "Hard", 1);
        insertQuestion(q155);

        QuestionDevo q156 = new QuestionDevo("Which books of the Bible record David’s time as king?",
                "A:1st and 2nd Samuel", "B: 1st and 2nd king", "C:1st and 2nd proverb", "D:1st and 2nd Isaiah", 1,
                "Hard", 1);
        insertQuestion(q156);

        QuestionDevo q157 = new QuestionDevo("Which book did David write most of?",
                "A:Ezekiel", "B: Psalms", "C: Samuel ", "D:Lamentations", 2,
                "Hard", 1);
        insertQuestion(q157);

        QuestionDevo q158 = new QuestionDevo("What did Solomon build for the Lord?",
                "A:A temple", "B:  A house", "C:A church", "D:A throne", 1,
                "Hard", 1);
        insertQuestion(q158);

        QuestionDevo q159 = new QuestionDevo("What famous queen came to visit Solomon?",
                "A:Queen of Azubah", "B:  Queen of Sheba", "C:Queen Esther", "D:Queen Jezebel", 2,
                "Hard", 1);
        // Last seed entry. When onCreate returns, SQLiteOpenHelper commits the transaction and
        // writes DATABASE_VERSION into the file, so this seeding does not run again on later opens
        // of the same file.
        insertQuestion(q159);


    }

    /**
     * Public single-question insert. It needs a writable handle in db before insertQuestion runs.
     * With foreign keys on, the question's category id must match an existing category, or insert
     * returns -1 and no row is added.
     */
    public void addQuestion(QuestionDevo question) {
        db = getWritableDatabase();
        insertQuestion(question);
    }

    /**
     * Inserts the questions one at a time in list order, without a transaction, so rows before a
     * thrown exception stay stored; an empty list only opens the database.
     */
    public void addQuestions(List<QuestionDevo> questions) {
        db = getWritableDatabase();

        for (QuestionDevo question : questions) {
            insertQuestion(question);
        }
    }

    private void insertQuestion(QuestionDevo question) {
        // Copies every field except the id into its column. _id is assigned by SQLite, so the id
        // on the QuestionDevo is never written, and the fresh id is not copied back onto the
        // object.
        ContentValues cv = new ContentValues();
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("option4", question.getOption4());
        cv.put("answer_nr", question.getAnswerNr());
        cv.put("difficulty", question.getDifficulty());
        // category_id is the value checked by the foreign key, which is why the target category
        // has to exist first.
        cv.put("category_id", question.getCategoryID());
        // As with categories, a constraint failure here is returned as -1 rather than thrown, and
        // the return value is not read.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * The Range lint check warns that getColumnIndex can return -1. Every column name read below
     * is created by onCreate, so each lookup finds an index.
     */
    @SuppressLint("Range")
    public List<CategoryDevo> getAllCategories() {
        List<CategoryDevo> categoryList = new ArrayList<>();
        // The first call on a device creates and seeds the database before the query runs, so it
        // can take noticeably longer than later calls.
        db = getReadableDatabase();

        // No WHERE or ORDER BY clause, so every category is returned, in whatever order SQLite
        // produces.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_categories", null);

        // moveToFirst returns false for an empty result, which skips the loop and returns an empty
        // list, never null.
        if (c.moveToFirst()) {
            do {
                CategoryDevo category = new CategoryDevo();
                // Indexes are looked up by column name, so the result does not depend on the
                // column order that SELECT * yields.
                category.setId(c.getInt(c.getColumnIndex("_id")));
                category.setName(c.getString(c.getColumnIndex("name")));
                categoryList.add(category);
            } while (c.moveToNext());
        }

        // Closed only after every row has been copied into plain objects, so the returned list
        // keeps no link to the cursor.
        c.close();
        return categoryList;
    }

    @SuppressLint("Range")
    public ArrayList<QuestionDevo> getAllQuestions() {
        ArrayList<QuestionDevo> questionList = new ArrayList<>();
        db = getReadableDatabase();

        // Unfiltered and unordered, so callers needing random or grouped questions must handle
        // that on the list themselves.
        Cursor c = db.rawQuery("SELECT * FROM " + "quiz_questions", null);

        if (c.moveToFirst()) {
            do {
                QuestionDevo question = new QuestionDevo();
                question.setId(c.getInt(c.getColumnIndex("_id")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                // answer_nr comes back as an int, the same 1-based option position written by
                // insertQuestion.
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                question.setDifficulty(c.getString(c.getColumnIndex("difficulty")));
                question.setCategoryID(c.getInt(c.getColumnIndex("category_id")));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // The cursor is released after the loop. An empty table reaches this point with an empty
        // list.
        c.close();
        return questionList;
    }

    @SuppressLint("Range")
    public ArrayList<QuestionDevo> getQuestions(int categoryID, String difficulty) {
        ArrayList<QuestionDevo> questionList = new ArrayList<>();
        db = getReadableDatabase();


        // The placeholders keep the values out of the SQL text. SQLite binds them, so a difficulty
        // string containing quotes is compared literally instead of being parsed as SQL.
        String selection = "category_id" + " = ? "
                + " AND " + "difficulty" + " = ? ";
        // Selection arguments are strings, so the id is converted with String.valueOf. Because
        // category_id has INTEGER affinity, SQLite turns "1" back into 1 for the comparison. A
        // null difficulty makes the binding step throw instead of matching rows.
        String selectionArg[] = {String.valueOf(categoryID), difficulty};

        // Null columns select every column; the grouping, having and ordering arguments are all
        // null, so the query itself fixes no row order.
        Cursor c = db.query(
                "quiz_questions",
                null,
                selection,
                selectionArg,
                null,
                null,
                null
        );

        // An empty match skips the loop and returns an empty list. Otherwise each row is copied
        // field by field, exactly as in getAllQuestions.
        if (c.moveToFirst()) {
            do {
                QuestionDevo question = new QuestionDevo();
                question.setId(c.getInt(c.getColumnIndex("_id")));
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setOption4(c.getString(c.getColumnIndex("option4")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                // Only rows whose label equals the argument reach this point, so every returned
                // question carries that same difficulty string.
                question.setDifficulty(c.getString(c.getColumnIndex("difficulty")));
                question.setCategoryID(c.getInt(c.getColumnIndex("category_id")));
                questionList.add(question);
            } while (c.moveToNext());
        }

        // Closed after the copy loop, so the caller owns only the list and the cursor's resources
        // are freed.
        c.close();
        return questionList;
    }
}
