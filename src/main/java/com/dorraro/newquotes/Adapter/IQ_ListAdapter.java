/*
 * Feeds IQ_Quote items into rows built from iq_row_item_final_main, with a quote text, a heart
 * that reflects and toggles the fav flag, and copy and share buttons. Each copy click first calls
 * IQ_MainActivity.displayInterstitial, then shows a toast and writes the quote, author and a fixed
 * sentence with the store address to the clipboard. Share sends the same parts in another order
 * through ACTION_SEND. Favorite toggles write through IQ_DataBaseHandler.updateQuote and only
 * change this row's icon. Each bind picks a random icon, background and strip colour.
 */
package com.dorraro.newquotes.Adapter;

import android.content.ClipData;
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

import com.dorraro.newquotes.Activity.IQ_MainActivity;
import com.dorraro.newquotes.DataBase.IQ_DataBaseHandler;
import com.dorraro.newquotes.Model.IQ_Quote;
import com.dorraro.newquotes.R;

import java.util.ArrayList;
import java.util.Random;

public class IQ_ListAdapter extends RecyclerView.Adapter<IQ_ListAdapter.ImageHolder> {
    /**
     * Shared with the caller by reference, so flag changes made here are seen by whoever passed
     * the list in.
     */
    ArrayList<IQ_Quote> data;
    Context context;
    /**
     * Created per adapter in the constructor and used only to store favorite changes.
     */
    public IQ_DataBaseHandler db;

    public IQ_ListAdapter(Context context, ArrayList<IQ_Quote> data) {
        this.context = context;
        this.data = data;
        this.db = new IQ_DataBaseHandler(context);
    }

    public IQ_ListAdapter.ImageHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        return new IQ_ListAdapter.ImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.iq_row_item_final_main, viewGroup, false));
    }

    /**
     * The listeners capture position from this bind, so they act on that index even if rows move
     * later.
     */
    public void onBindViewHolder(final IQ_ListAdapter.ImageHolder imageHolder, final int position) {
        // The font is reloaded from assets on every bind.
        imageHolder.txtName.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Light.ttf"));
        imageHolder.txtName.setText(this.data.get(position).getQuote());
        // Only "0" gives the empty heart, and anything else shows the filled one; getFav must not
        // be null.
        if (this.data.get(position).getFav().equals("0")) {
            imageHolder.iv_fav_or_not.setImageResource(R.drawable.ic_favorite_not);
        } else {
            imageHolder.iv_fav_or_not.setImageResource(R.drawable.ic_favorite);
        }
        imageHolder.iv_content_co.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Built on each click; it is the same text as shareBody and is appended to the
                // copied quote.
                final String message = "Obter o melhor status deste aplicativo, clique em https://play.google.com/store/apps/details?id=" + context.getPackageName();
                // The interstitial call runs before the toast and the clipboard write on every
                // copy click.
                IQ_MainActivity.displayInterstitial();
                Toast.makeText(context, context.getResources().getString(R.string.copy_msg), Toast.LENGTH_LONG).show();
                // Versions before HONEYCOMB use the text clipboard and return early so only one
                // clipboard is written. The copied text is the quote, "- ", the author, a
                // space, then message.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ((android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(data.get(position).getQuote() + "- " + data.get(position).getName() + " " + message);
                    return;
                }
                ((android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", data.get(position).getQuote() + "- " + data.get(position).getName() + " " + message));
            }
        });
        imageHolder.iv_content_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The shared text is quote, two spaces, "- ", author, " - ", then this text,
                // whereas the copy uses "- " with no leading spaces and a single space before the
                // message.
                String shareBody = "Obter o melhor status deste aplicativo, clique em https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Status");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, data.get(position).getQuote() + "  - " + data.get(position).getName() + " - " + shareBody);
                // No chooser is used, and the intent starts from the adapter's context.
                context.startActivity(sharingIntent);
            }
        });
        imageHolder.iv_fav_or_not.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Flags other than "0" and "1" are ignored. The item is changed before updateQuote
                // so the new value is stored, and unlike IQ_FavoritesListAdapter no other screen's
                // getFavorites is called.
                if (data.get(position).getFav().equals("0")) {
                    data.get(position).setFav("1");
                    db.updateQuote(data.get(position));
                    imageHolder.iv_fav_or_not.setImageResource(R.drawable.ic_favorite);
                } else if (data.get(position).getFav().equals("1")) {
                    data.get(position).setFav("0");
                    db.updateQuote(data.get(position));
                    imageHolder.iv_fav_or_not.setImageResource(R.drawable.ic_favorite_not);
                }
            }
        });
        // The index is 0 to 6 from nextInt(7), matching the seven icons in the inline array, which
        // is rebuilt on each bind.
        imageHolder.iv_images.setImageResource(new int[]{R.drawable.ic_face_black_24dp, R.drawable.ic_person_black_24dp, R.drawable.ic_perm_identity_black_24dp, R.drawable.ic_sentiment_satisfied_black_24dp, R.drawable.ic_sentiment_dissatisfied_black_24dp, R.drawable.ic_sentiment_neutral_black_24dp, R.drawable.ic_sentiment_very_satisfied_black_24dp}[new Random().nextInt(7)]);
        // The index is 0 to 9 from nextInt(10), one per background in this ten-item array.
        imageHolder.iv_images.setBackgroundResource(new int[]{R.drawable.images_background, R.drawable.images_background1, R.drawable.images_background2, R.drawable.images_background3, R.drawable.images_background4, R.drawable.images_background5, R.drawable.images_background6, R.drawable.images_background7, R.drawable.images_background8, R.drawable.images_background9}[new Random().nextInt(10)]);
        Random rnd = new Random();
        // Alpha 255 makes the colour opaque, and each channel is 0 to 255.
        imageHolder.vi_randomcolor.setBackgroundColor(Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256)));
    }

    public int getItemCount() {
        // Rows track the list's current size, so changes to the shared list need a notify call to
        // appear.
        return this.data.size();
    }

    /**
     * Caches the six child views of one row, found by id once when the holder is created.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView iv_content_co;
        public ImageView iv_content_share;
        public ImageView iv_fav_or_not;
        public ImageView iv_images;
        public TextView txtName;
        public View vi_randomcolor;

        public ImageHolder(View view) {
            super(view);
            this.txtName = view.findViewById(R.id.tv_fullQuotes);
            this.iv_content_co = view.findViewById(R.id.iv_content_co);
            this.iv_content_share = view.findViewById(R.id.iv_content_share);
            this.iv_fav_or_not = view.findViewById(R.id.iv_fav_or_not);
            this.vi_randomcolor = view.findViewById(R.id.vi_randomcolor);
            this.iv_images = view.findViewById(R.id.iv_images);
        }
    }
}
