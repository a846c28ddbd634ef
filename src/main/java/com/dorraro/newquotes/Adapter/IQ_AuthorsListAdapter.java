/*
 * Binds each IQ_Quote, used here as an author entry with a name and a count, to a card that shows
 * the name, the count padded with spaces, a random face icon, a random background and a random
 * colored strip. Tapping a card opens IQ_FinalMainActivity in "isAuthor" mode with that name,
 * which lists the author's quotes. lastPosition remembers the last bound position, so rows reached
 * by scrolling down slide up from the bottom and rows reached going back slide down from the top.
 * Icons and colors are picked again on every bind, so a row's look changes each time it is
 * rebound.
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
import com.dorraro.newquotes.Model.IQ_Quote;
import com.dorraro.newquotes.R;

import java.util.ArrayList;
import java.util.Random;

public class IQ_AuthorsListAdapter extends RecyclerView.Adapter<IQ_AuthorsListAdapter.ImageHolder>
{
    Context context;
    /**
     * The empty list is replaced by the constructor's argument, which is held by reference and not
     * copied, so the caller's later changes show up after a notify.
     */
    ArrayList<IQ_Quote> data = new ArrayList<>();
    /**
     * Starting at -1 makes the first bound row, position 0, count as moving down, so it gets
     * up_from_bottom.
     */
    private int lastPosition = -1;


    public IQ_AuthorsListAdapter(Context context, ArrayList<IQ_Quote> data)
    {
        this.context = context;
        this.data = data;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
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


        // Example: after binding position 5, binding 6 picks up_from_bottom and sets lastPosition
        // to 6; binding 4 next picks down_from_top, since 4 is not greater than 6.
        Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        holder.itemView.startAnimation(animation);
        lastPosition = position;


        IQ_Quote current = data.get(position);

        holder.txtName.setText(current.getName());
        // Three spaces pad each side, so a count of 12 shows as "   12   ".
        holder.txtCounter.setText("   "+current.getCount()+"   ");



        // The listener captures the bound position and reads data when clicked, so the list must
        // still hold an item at that index then.
        holder.cv_author_list.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(context, IQ_FinalMainActivity.class);
                // "name" and "isAuthor" are the pair IQ_FinalMainActivity reads for its author
                // query.
                i.putExtra("name", data.get(position).getName());
                i.putExtra("mode", "isAuthor");
                context.startActivity(i);
            }
        });



        Random rand = new Random();
        // nextInt(7) gives 0 to 6, one index for each of the seven icons below; the bound must
        // grow if icons are added.
        int randomNumb = rand.nextInt(7);

        int[] images = new int[]{
                R.drawable.ic_face_black_24dp,
                R.drawable.ic_person_black_24dp,
                R.drawable.ic_perm_identity_black_24dp,
                R.drawable.ic_sentiment_satisfied_black_24dp,
                R.drawable.ic_sentiment_dissatisfied_black_24dp,
                R.drawable.ic_sentiment_neutral_black_24dp,
                R.drawable.ic_sentiment_very_satisfied_black_24dp,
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
        // Alpha is fixed at 255, so the color is opaque; each channel is 0 to 255, since
        // nextInt(256) excludes 256.
        int color = Color.argb(255, mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));
        holder.vi_randomcolor.setBackgroundColor(color);
    }

    @Override
    public int getItemCount()
    {
        return data.size();
    }

    /**
     * Looks up the card's views once per created holder, so onBindViewHolder only sets their
     * content.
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
