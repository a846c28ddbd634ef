/*
 * Binds each IQ_Category to the same card layout the author list uses, showing the name, the count
 * padded with spaces, one of four random icons, a random background and a random colored strip.
 * Tapping a card opens IQ_FinalMainActivity in "isCategory" mode with the category name, which
 * lists that category's quotes. lastPosition picks the slide-in direction from whether the bound
 * position comes after or before the last one bound. The random choices are drawn again on every
 * bind, so a rebound row can look different.
 */
package com.dorraro.newquotes.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.newquotes.Activity.IQ_FinalMainActivity;
import com.dorraro.newquotes.Model.IQ_Category;
import com.dorraro.newquotes.R;

import java.util.ArrayList;
import java.util.Random;

public class IQ_CategorisListAdapter extends RecyclerView.Adapter<IQ_CategorisListAdapter.ImageHolder>
{
    Context context;
    /**
     * The empty list is replaced by the constructor's argument, held by reference, so the caller's
     * later changes appear after a notify.
     */
    ArrayList<IQ_Category> data = new ArrayList<>();
    /**
     * Starting at -1 makes position 0 slide up from the bottom on its first bind.
     */
    private int lastPosition = -1;


    public IQ_CategorisListAdapter(Context context, ArrayList<IQ_Category> data)
    {
        this.context = context;
        this.data = data;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Reuses iq_author_items, so the holder below looks up the author card's view ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iq_author_items, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, final int position)
    {

        // The font is loaded from assets on each bind and applied to both text views.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        holder.txtName.setTypeface(typeface);
        holder.txtCounter.setTypeface(typeface);


        // Example: after binding position 3, binding 2 picks down_from_top, since 2 is not greater
        // than 3, and lastPosition becomes 2.
        Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        holder.itemView.startAnimation(animation);
        lastPosition = position;


        IQ_Category current = data.get(position);
        holder.txtName.setText(current.getName());
        // Three spaces pad each side, so a count of 7 shows as "   7   ".
        holder.txtCounter.setText("   "+current.getCount()+"   ");



        // The listener captures the bound position and reads data when clicked, so an item must
        // still exist at that index then.
        holder.cv_author_list.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(context, IQ_FinalMainActivity.class);
                // The key is "category", not "name"; IQ_FinalMainActivity reads it only in
                // "isCategory" mode.
                i.putExtra("category", data.get(position).getName());
                i.putExtra("mode", "isCategory");
                context.startActivity(i);
            }
        });


        Random rand = new Random();
        // nextInt(4) gives 0 to 3, one index per icon in the array below; the bound and the array
        // size must stay equal.
        int randomNumb = rand.nextInt(4);

        int[] images = new int[]{
                R.drawable.heart,
                R.drawable.passion,
                R.drawable.cupid,
                R.drawable.talk,
        };

        holder.iv_images.setImageResource(images[randomNumb]);


        Random rand1 = new Random();
        // nextInt(10) gives 0 to 9, matching the ten backgrounds below.
        int randomNumb1 = rand1.nextInt(10);

        int[] imagesback = new int[]{
                R.drawable.images_background,
                R.drawable.images_background1,
                R.drawable.images_background2,
                R.drawable.images_background3,
                R.drawable.images_background4,
                R.drawable.images_background5,
                R.drawable.images_background6,
                R.drawable.images_background7,
                R.drawable.images_background8,
                R.drawable.images_background9,
        };
        holder.iv_images.setBackgroundResource(imagesback[randomNumb1]);



        Random mRandom = new Random();
        // Alpha 255 keeps the color opaque; nextInt(256) gives each channel a value from 0 to 255.
        int color = Color.argb(255, mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));
        holder.vi_randomcolor.setBackgroundColor(color);
    }

    @Override
    public int getItemCount()
    {
        return data.size();
    }

    /**
     * Holds the card's views, looked up once per created holder, so binding only fills them.
     */
    public class ImageHolder extends RecyclerView.ViewHolder
    {
        public TextView txtName, txtCounter;
        public ImageView iv_images;
        public View vi_randomcolor;
        public CardView cv_author_list;
        public ImageHolder(View itemView)
        {
            super(itemView);


            txtName = itemView.findViewById(R.id.txtName);
            txtCounter= itemView.findViewById(R.id.AuthCounter);
            cv_author_list = itemView.findViewById(R.id.cv_author_list);
            iv_images = itemView.findViewById(R.id.iv_images);
            vi_randomcolor = itemView.findViewById(R.id.vi_randomcolor);


        }

    }
}
