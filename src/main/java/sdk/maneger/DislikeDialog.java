/*
 * The constructor turns a DislikeInfo into a vertical list of TextViews, one addItem call per
 * entry, and makes that list the dialog's content. Listeners are read only when an item is tapped,
 * so the setters can run before or after construction. A missing listener still lets a tap close
 * the dialog.
 */
package sdk.maneger;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

/**
 * 自定义dislike弹窗: one item per filter word, then "why this ad" when the ad has a prompt. A tap
 * reports the item and closes the dialog.
 */
public class DislikeDialog extends Dialog {

    /**
     * Both listeners stay null until their setters run; a tap with a null listener only dismisses.
     */
    private OnDislikeItemClick mOnDislikeItemClick;
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;
    /**
     * Assigned before the loop because addItem appends to it.
     */
    private final LinearLayout mLayout;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        // Items follow the list's order; an empty list adds no word items.
        for (final FilterWord filterWord : dislikeInfo.getFilterWords()) {
            addItem(filterWord.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mOnDislikeItemClick != null) {
                        mOnDislikeItemClick.onItemClick(filterWord);
                    }
                }
            });
        }
        // The prompt item comes after every filter word and is added only for a non-null prompt.
        final PersonalizationPrompt personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
        if (personalizationPrompt != null) {
            addItem("为什么看到此广告", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mOnPersonalizationPromptClick != null) {
                        mOnPersonalizationPromptClick.onClick(personalizationPrompt);
                    }
                }
            });
        }
        setContentView(mLayout);
    }

    private void addItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        // Padding is in pixels: 40 left and right, 30 top and bottom.
        item.setPadding(40, 30, 40, 30);
        item.setOnClickListener(listener);
        mLayout.addView(item);
    }

    /**
     * Passing null stops the reports; taps still dismiss the dialog.
     */
    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
