/*
 * Publishes posts to one shared database node that the listing screen reads. There are two paths:
 * a built-in text devotion written from onStart, guarded by the devotionPosted flag, and an image
 * post written after the user picks an image and taps post. Both paths start a one-shot read of
 * the node's child count, format the current date, build a field map and write it with
 * updateChildren under a key ending in the current millis. The image path first uploads to Storage
 * and resolves the download URL. Both paths share countPost, currentDate, currentTime and the one
 * progress dialog, which each write's completion callback dismisses.
 */
package com.zaltavio.joelosteendailydevotional;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Screen that publishes to the shared posts node. A picked image goes to Storage first. A fixed
 * text devotion is written once, when the screen first starts.
 */
public class AddNewPostActivity extends AppCompatActivity {

    /**
     * Shows the picked image as a preview, and opens the picker when tapped.
     */
    private ImageView imagePost;
    private Button updatePost;
    private String currentDate;
    private String currentTime;
    /**
     * Shared by both write paths: shown before a write starts and dismissed in that write's
     * completion callback, whether it succeeds or fails.
     */
    private ProgressDialog loadingBar;
    /**
     * Stays null until the picker returns RESULT_OK with data; ValidatePostInfo will not start an
     * upload while it is null.
     */
    private Uri imageUri;
    /**
     * postsRef points at the same Posts child that ListingPostingActivity queries, so posts
     * written here show up in that list.
     */
    private DatabaseReference usersRef, postsRef;

    private FirebaseAuth mAuth;
    private EditText messagePost;

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult, so only the
     * picker's result updates imageUri.
     */
    private static final int GalleryPickImage = 1;
    /**
     * Storage root; uploaded images are placed under the "Devotion Images" folder below it.
     */
    private StorageReference postImagesReference;

    /**
     * Message text captured when post is tapped and written as the description field.
     */
    String postStatus;
    private String myUrl = "";
    /**
     * Holds the last child count read from postsRef, and starts at 0 before any read completes;
     * both write paths put its current value into postNumber.
     */
    private long countPost = 0;
    private long countPostFollowing = 0;
    String followersUid;
    /**
     * Prefixed to every post key this screen writes.
     */
    String currentUserID;
    /**
     * Set from the resolved download URL of the uploaded image and stored as the postImage field.
     */
    String downloadUri;
    /**
     * False on a new instance; onStart sets it before the first write so later onStart calls
     * return early.
     */
    private boolean devotionPosted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and Firebase references are bound here, before either click listener can fire,
        // because both listeners depend on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_post);

        imagePost = findViewById(R.id.imageButton);
        updatePost = findViewById(R.id.post_button);
        messagePost = findViewById(R.id.input_message_textfield);

        postImagesReference = FirebaseStorage.getInstance().getReference();

        usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
        postsRef = FirebaseDatabase.getInstance().getReference().child("Posts").child("Joel Osteen Devotion");

        loadingBar = new ProgressDialog(this);


        // Starts a content picker limited to image types; the result comes back through
        // onActivityResult under GalleryPickImage.
        imagePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent galleryIntent = new Intent();
                galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, GalleryPickImage);
            }
        });

        updatePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the active network before validating; when nothing is connected only a
                // toast is shown and no upload or write starts.
                ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    ValidatePostInfo();

                } else {
                    Toast.makeText(AddNewPostActivity.this, "No Internet Connection , Turn On Mobile Data", Toast.LENGTH_LONG).show();

                }

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // All three conditions are required, so a cancelled pick or a null intent leaves the
        // previous imageUri and preview unchanged.
        if (requestCode == GalleryPickImage && resultCode == RESULT_OK && intent != null) {
            imageUri = intent.getData();
            imagePost.setImageURI(imageUri);
        }
    }

    /**
     * An empty message is allowed and only a missing image blocks the post; otherwise the dialog
     * is shown and the upload starts.
     */
    private void ValidatePostInfo() {
        postStatus = messagePost.getText().toString();
        if (imageUri == null) {
            Toast.makeText(this, "Please Upload Image status....", Toast.LENGTH_LONG).show();
        } else {
            loadingBar.setTitle("Adding A New Post");
            loadingBar.setMessage("Please Wait......");
            // Touches outside the dialog do not dismiss it, so it stays up until a completion
            // callback dismisses it.
            loadingBar.setCanceledOnTouchOutside(false);
            loadingBar.show();

            addfiletoDatabase();
        }


    }

    /**
     * Uploads the picked image, resolves its download URL, writes the post with it and the
     * message, then closes the screen.
     */
    private void addfiletoDatabase() {
        // A single-value listener reads the node's child count once and is then removed. The value
        // arrives asynchronously, so it can still be the old count when it is read right after
        // this call.
        postsRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    countPost = snapshot.getChildrenCount();
                } else {
                    countPost = 0;

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Date and time come from the device clock, formatted in the default locale.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat currentDateFormat = new SimpleDateFormat("MMM, dd,yyy");
        currentDate = currentDateFormat.format(calendar.getTime());

        Calendar callforTime = Calendar.getInstance();
        SimpleDateFormat currentTimeFormat = new SimpleDateFormat("mm:ss a");
        currentTime = currentTimeFormat.format(callforTime.getTime());


        // The Storage file name is the image's last path segment, then this date and time string,
        // then ".jpg". For a segment S, date D and time T, the name is S+D+T+".jpg".
        String postRandomNameforGettingDate = currentDate + currentTime;
        final StorageReference filepath = postImagesReference.child("Devotion Images").child(imageUri.getLastPathSegment() + postRandomNameforGettingDate + ".jpg");

        // The upload is chained to the download URL request. Rethrowing the upload's exception
        // makes the chained task fail, so onComplete handles an upload failure and a URL failure
        // in one else branch.
        filepath.putFile(imageUri).continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
            @Override
            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                return filepath.getDownloadUrl();
            }
        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(@NonNull Task<Uri> task) {
                if (task.isSuccessful()) {
                    downloadUri = task.getResult().toString();
                    Log.d("TAG Post Url", downloadUri);

                    // Built only after the URL resolves, because postImage needs the final
                    // download URL and not the local Uri.
                    HashMap postMap = new HashMap();
                    postMap.put("date", currentDate);
                    postMap.put("description", postStatus);
                    postMap.put("postImage", downloadUri);
                    postMap.put("userName", "Joel Osteen Devotion");
                    postMap.put("postNumber", countPost);
                    // Stored as a string of epoch millis. The listing orders by this child, and
                    // 13-digit millis strings sort the same way as the numbers they hold.
                    postMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    // The key ends in System.currentTimeMillis(), so writes made in different
                    // milliseconds get different keys rather than overwriting each other.
                    postsRef.child(currentUserID + currentDate + System.currentTimeMillis()).updateChildren(postMap)
                            .addOnCompleteListener(new OnCompleteListener() {
                                @Override
                                public void onComplete(@NonNull Task task) {
                                    // The dialog is dismissed on both outcomes, but the screen
                                    // closes only on success, so after an error the user stays
                                    // here and can tap post again.
                                    loadingBar.dismiss();
                                    if (task.isSuccessful()) {
                                        finish();
                                    } else {
                                        Toast.makeText(AddNewPostActivity.this, "Error occured." + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                } else {
                    // Reached when either the upload or the download URL request failed.
                    String message = task.getException().getMessage();
                    loadingBar.dismiss();
                    Toast.makeText(AddNewPostActivity.this, "Error occured." + message, Toast.LENGTH_LONG).show();
                }


            }
        });

    }

    /**
     * onStart also runs when the user returns from the gallery picker or another app. Only the
     * first start writes the devotion, and the screen stays open for an image post.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Publishes the built-in devotion on the screen's first start only.
        if (devotionPosted) {
            return;
        }
        devotionPosted = true;
        // The millis value is kept in the shared static field and then written as this post's
        // timestamp in postfileToDatabase.
        GlobalVarablesDevo.timeStamp = String.valueOf(System.currentTimeMillis());
        loadingBar.setTitle("Adding A New Post");
        loadingBar.setMessage("Please Wait......");
        loadingBar.setCanceledOnTouchOutside(false);
        loadingBar.show();

        postfileToDatabase();


    }

    /**
     * Writes the fixed devotion text with no image, using the same node, field names and count
     * read as the image path.
     */
    private void postfileToDatabase() {
        postsRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    countPost = snapshot.getChildrenCount();
                } else {
                    countPost = 0;

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat currentDateFormat = new SimpleDateFormat("MMM, dd,yyy");
        currentDate = currentDateFormat.format(calendar.getTime());

        Calendar callforTime = Calendar.getInstance();
        SimpleDateFormat currentTimeFormat = new SimpleDateFormat("hh:mm a");
        currentTime = currentTimeFormat.format(callforTime.getTime());


        // The key suffix is the formatted date plus the current millis, and currentUserID is
        // prefixed to it when writing.
        String postRandomName = currentDate + System.currentTimeMillis();

        HashMap postMap = new HashMap();
        // The date field is a fixed literal here, not the formatted currentDate.
        postMap.put("date", "4 October 2022");
        postMap.put("description", "Topic: “ Boundaries”\n" +
                "\n" +
                "SCRIPTURE: Luke 8:51, NLT\n" +
                "\n" +
                "    When they arrived at the house, Jesus wouldn’t let anyone go in with him except Peter, John, James, and the little girl’s father and mother.\n" +
                "\n" +
                "JOEL OSTEEN MESSAGE FOR TODAY TUESDAY 4TH OCTOBER 2022.\n" +
                "\n" +
                "In today’s Scripture, Jesus went to pray for a little girl who had died. When he arrived at the house, everyone was crying and upset. He told them that she wasn’t dead, that she was just asleep, and they began to laugh and scoff. It’s not surprising that He only allowed Peter, James, John, and the girl’s parents to be with Him in the room and witness the child’s resurrection.\n" +
                "\n" +
                "Jesus could have done this miracle in front of everyone. But He kept the others out to show us the importance of surrounding ourselves with people who speak life and hope, people who agree with what we’re believing for. When you face difficulties, you need to keep your mind filled with thoughts of faith.\n" +
                "\n" +
                "You can’t afford to have negative, discouraging people telling you how it can never happen. Get out of a negative environment, get away from people who enable your dysfunction, get away from people who tell you that where you are is where you’ll always be. You have to set some boundaries.\n" +
                "PRAYER FOR TODAY – JOEL OSTEEN 4TH OCTOBER 2022.\n" +
                "\n" +
                "Father, thank You for the people You’ve brought into my life who are positive and encourage my faith. Help me to build strong relationships with them and to keep my distance from those who are negative and discouraging. I will be careful to set appropriate boundaries. In Jesus’ Name, Amen..");
        // Both paths write the same fixed user name, which the listing shows in each row.
        postMap.put("userName", "Joel Osteen Devotion");
        postMap.put("postNumber", countPost);
        // Written from the shared static field set in onStart, so it matches the moment onStart
        // ran rather than the moment of the write.
        postMap.put("timestamp", GlobalVarablesDevo.timeStamp);

        postsRef.child(currentUserID + postRandomName).updateChildren(postMap)
                .addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        // On success the dialog is dismissed but the screen stays open, unlike the
                        // image path, which finishes.
                        if (task.isSuccessful()) {
                            Toast.makeText(AddNewPostActivity.this, "You posted successfully", Toast.LENGTH_LONG).show();
                            loadingBar.dismiss();

                        } else {
                            String message = task.getException().getMessage();
                            loadingBar.dismiss();
                            Toast.makeText(AddNewPostActivity.this, "Error occured." + message, Toast.LENGTH_LONG).show();

                        }

                    }
                });


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
