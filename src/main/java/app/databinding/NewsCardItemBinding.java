/*
 * Concrete binding that fills a FragmentNewsSharePosterImageLayoutBinding from a NewsCard. The
 * constructor maps the view tree into a nine-slot array, hands eight views to the superclass, and
 * keeps the root itself. setNewsCard and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock and, when bit 1 or 2 was
 * set, copies three NewsCard strings into three text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.view.FontCustomTextView;

public class NewsCardItemBinding extends FragmentNewsSharePosterImageLayoutBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	/**
	 * Maps ids of views without binding expressions to slots 4 to 8 of the bindings array; slots 0
	 * to 3 come from tags on the root and the three text views.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap;
	@NonNull
	public final LinearLayout rootLayout;
	/**
	 * Bit 1 marks a new NewsCard and bit 2 a full invalidation; the starting value of -1 marks
	 * everything dirty until the constructor's invalidateAll replaces it with 2.
	 */
	public long mDirtyFlags = -1L;
	
	public NewsCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the tree into an array of 9 entries, indexed by tag or by viewIdMap,
		// and the three-argument constructor then picks views out by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
	}
	
	public NewsCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order must match the superclass constructor's parameter order; for example slot 6
		// becomes its first ImageView argument and slot 1 its last TextView argument.
		super(bindingComponent, root, 0, (ImageView)bindings[6], (LinearLayout)bindings[4], (ImageView)bindings[8], (ImageView)bindings[5], (TextView)bindings[7], (TextView)bindings[2], (FontCustomTextView)bindings[3], (TextView)bindings[1]);
		this.rootLayout = (LinearLayout)bindings[0];
		// The tags used to locate these views during mapping are cleared once the views have been
		// collected.
		this.rootLayout.setTag((Object)null);
		this.tvNewsSource.setTag((Object)null);
		this.tvNewsContent.setTag((Object)null);
		this.tvNewsTime.setTag((Object)null);
		// Links the root view back to this binding so it can be found from the view later.
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning rather than OR-ing drops bits set earlier; bit 2 still falls inside
			// executeBindings' mask of 3, so every text is rewritten.
			this.mDirtyFlags = 2L;
		}
		
		this.requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// The id has to equal the one passed to notifyPropertyChanged in setNewsCard; any other id
		// returns false, telling the caller the variable does not belong to this layout.
		if(20 == variableId) {
			this.setNewsCard((NewsCard)variable);
		} else {
			variableSet = false;
		}
		
		return variableSet;
	}
	
	@Override
	public void setNewsCard(@Nullable NewsCard NewsCard) {
		this.mNewsCard = NewsCard;
		synchronized(this) {
			// Sets bit 1 under the lock because executeBindings reads and clears the flags in one
			// synchronized step; for example flags of 0 become 1, and 1 & 3 is nonzero, so the
			// next pass updates the texts.
			this.mDirtyFlags |= 1L;
		}
		
		this.notifyPropertyChanged(20);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the local field count is 0), so there is nothing to
		// react to.
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		
		NewsCard newsCard = this.mNewsCard;
		String newsCardJavaLangObjectNullNewsCardGetPublishTimeFormatNoHour = null;
		String newsCardGetTitleString = null;
		String newsCardGetContentString = null;
		// With a null card the three strings stay null and the views below receive null text.
		if((dirtyFlags & 3L) != 0L && newsCard != null) {
			newsCardGetContentString = newsCard.getContent();
			newsCardGetTitleString = newsCard.getTitle();
			newsCardJavaLangObjectNullNewsCardGetPublishTimeFormatNoHour = newsCard.publishTimeFormatNoHour();
		}
		
		if((dirtyFlags & 3L) != 0L) {
			// Runs even for a null card, so text left by a previous card is overwritten.
			TextViewBindingAdapter.setText(this.tvNewsSource, newsCardGetContentString);
			TextViewBindingAdapter.setText(this.tvNewsContent, newsCardJavaLangObjectNullNewsCardGetPublishTimeFormatNoHour);
			TextViewBindingAdapter.setText(this.tvNewsTime, newsCardGetTitleString);
		}
		
	}
	
	static {
		includes = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.ll_content, 4);
		viewIdMap.put(R.id.top_image, 5);
		viewIdMap.put(R.id.app_logo, 6);
		viewIdMap.put(R.id.tv1, 7);
		viewIdMap.put(R.id.qrcode, 8);
	}
}
