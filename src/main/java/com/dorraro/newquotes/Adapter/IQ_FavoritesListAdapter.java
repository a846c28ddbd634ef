/*
 * Binds a list of IQ_Quote items to rows built from iq_row_item_final_main, showing each quote in
 * Roboto Light with a heart icon chosen by the quote's fav flag ("0" or "1"). The copy button puts
 * the quote, author and the app's store address on the clipboard, and the share button sends
 * similar text through an ACTION_SEND intent. The heart toggles the flag on the list item itself,
 * writes it through IQ_DataBaseHandler.updateQuote, then calls the static getFavorites of
 * IQ_FavoritesActivity and IQ_AllFragment. Every bind also picks a random face icon, background
 * drawable and opaque strip colour, so these change whenever a row is rebound.
 */
package com.dorraro.newquotes.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.newquotes.Activity.IQ_FavoritesActivity;
import com.dorraro.newquotes.DataBase.IQ_DataBaseHandler;
import com.dorraro.newquotes.Fragment.IQ_AllFragment;
import com.dorraro.newquotes.Model.IQ_Quote;
import com.dorraro.newquotes.R;

import java.util.ArrayList;
import java.util.Random;

public class IQ_FavoritesListAdapter extends RecyclerView.Adapter<IQ_FavoritesListAdapter.ImageHolder> {

    /**
     * Held by reference from the caller, so the favorite toggle changes the caller's IQ_Quote
     * objects too; its size is the row count.
     */
    ArrayList<IQ_Quote> data;
    Context context;
    /**
     * One handler per adapter, created from the adapter's context; only the favorite toggle uses
     * it.
     */
    public IQ_DataBaseHandler db;

    public IQ_FavoritesListAdapter(Context context, ArrayList<IQ_Quote> data) {
        this.context = context;
        this.data = data;
        db = new IQ_DataBaseHandler(context);
    }


    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the row layout must
        // contain every id that ImageHolder looks up.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.iq_row_item_final_main, viewGroup, false);
        return new ImageHolder(view);
    }


    /**
     * Looks up each child view once per created row, so binds only set values on these fields.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public ImageView iv_content_co, iv_content_share, iv_fav_or_not;
        public View vi_randomcolor;
        public ImageView iv_images;

        public ImageHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.tv_fullQuotes);
            iv_content_co = view.findViewById(R.id.iv_content_co);
            iv_content_share = view.findViewById(R.id.iv_content_share);
            iv_fav_or_not = view.findViewById(R.id.iv_fav_or_not);
            vi_randomcolor = view.findViewById(R.id.vi_randomcolor);
            iv_images = view.findViewById(R.id.iv_images);
        }

    }

    @Override
    public void onBindViewHolder(final ImageHolder imageHolder, final int position) {

        // The font is loaded from assets on every bind; createFromAsset fails if
        // fonts/Roboto-Light.ttf is not packaged.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        imageHolder.txtName.setTypeface(custom_font);
        imageHolder.txtName.setText(data.get(position).getQuote());

        // Only "0" shows the empty heart, and any other value, "1" included, shows the filled one;
        // getFav must not return null because equals is called on it.
        if (data.get(position).getFav().equals("0")) {
            imageHolder.iv_fav_or_not.setImageResource(R.drawable.ic_favorite_not);
        } else {
            imageHolder.iv_fav_or_not.setImageResource(R.drawable.ic_favorite);
        }

        imageHolder.iv_content_co.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast shows before the clipboard is written.
                Toast.makeText(context, (context.getResources().getString(R.string.copy_msg)), Toast.LENGTH_LONG).show();
                String message = "https://play.google.com/store/apps/details?id="
                        + context.getPackageName();


                // Below HONEYCOMB only the text clipboard exists. Newer versions store a ClipData
                // labelled "text". For quote "Be kind" by "Ann", both copy "Be kind- Ann -Get More
                // from " followed by the store address.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(data.get(position).getQuote()+"- "+data.get(position).getName()+" -Get More from "+message);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("text", data.get(position).getQuote()+"- "+data.get(position).getName()+" -Get More from "+message);
                    clipboard.setPrimaryClip(clip);


                }
            }
        });

        imageHolder.iv_content_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text differs from the copied one: quote, two spaces, "- ", author, "
                // - ", then this sentence, e.g. "Be kind  - Ann - Get Best Status from this app,
                // Click " plus the address.
                String shareBody = "Get Best Status from this app, Click " + "https://play.google.com/store/apps/details?id="
                        + context.getPackageName();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Status");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, data.get(position).getQuote() + "  - "+data.get(position).getName()+" - " + shareBody);
                // The intent goes straight to startActivity with no chooser, using the adapter's
                // context.
                context.startActivity(sharingIntent);
            }
        });

        imageHolder.iv_fav_or_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "0" and "1" are handled; any other flag leaves the item, database and icon
                // unchanged.
                if (data.get(position).getFav().equals("0")) {
                    data.get(position).setFav("1");
                    // The item is changed before updateQuote so the new flag is what gets stored,
                    // and the static getFavorites calls come after the write so anything they read
                    // from the database sees it.
                    db.updateQuote(data.get(position));
                    imageHolder.iv_fav_or_not.setImageResource(R.drawable.ic_favorite);
                    IQ_FavoritesActivity.getFavorites();
                    IQ_AllFragment.getFavorites();
                } else if (data.get(position).getFav().equals("1")) {
                    data.get(position).setFav("0");
                    db.updateQuote(data.get(position));
                    imageHolder.iv_fav_or_not.setImageResource(R.drawable.ic_favorite_not);
                    IQ_FavoritesActivity.getFavorites();
                    IQ_AllFragment.getFavorites();
                }
            }
        });

        // Random Images
        Random random = new Random();
        // nextInt(7) gives 0 to 6, one index per entry in gallery; the bound and the array length
        // must change together.
        int ran = random.nextInt(7);

        int[] gallery = {
                R.drawable.ic_face_black_24dp,
                R.drawable.ic_person_black_24dp,
                R.drawable.ic_perm_identity_black_24dp,
                R.drawable.ic_sentiment_satisfied_black_24dp,
                R.drawable.ic_sentiment_dissatisfied_black_24dp,
                R.drawable.ic_sentiment_neutral_black_24dp,
                R.drawable.ic_sentiment_very_satisfied_black_24dp


        };


        imageHolder.iv_images.setImageResource(gallery[ran]);


        Random randombc = new Random();
        // nextInt(10) gives 0 to 9 for the ten backgrounds in gallery1, set behind the icon chosen
        // above.
        int ranbc = randombc.nextInt(10);

        int[] gallery1 = {
                R.drawable.images_background,
                R.drawable.images_background1,
                R.drawable.images_background2,
                R.drawable.images_background3,
                R.drawable.images_background4,
                R.drawable.images_background5,
                R.drawable.images_background6,
                R.drawable.images_background7,
                R.drawable.images_background8,
                R.drawable.images_background9
        };

        imageHolder.iv_images.setBackgroundResource(gallery1[ranbc]);


        // Random Color Code
        Random rnd = new Random();
        // Alpha 255 keeps the colour opaque, and each channel is 0 to 255, e.g. argb(255, 12, 200,
        // 40) is an opaque green.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        imageHolder.vi_randomcolor.setBackgroundColor(color);
    }


    @Override
    public int getItemCount() {
        // The count follows data directly, so rows added to or removed from the shared list show
        // only after the adapter is notified.
        return data.size();
    }

}
