// Stand-in for AndEngine (GLES1 API); nothing is drawn.
package org.anddev.andengine.entity.text;

import android.graphics.Paint;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.font.Font;

/** Text whose size is measured with its font; setText measures again. */
public class ChangeableText extends RectangularShape {
	private final Font mFont;
	private final int mMaxLength;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pMaxLength) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.mMaxLength = pMaxLength;
		this.setText(pText);
	}

	public String getText() {
		return this.mText;
	}

	public void setText(final String pText) {
		this.mText = pText.length() > this.mMaxLength ? pText.substring(0, this.mMaxLength) : pText;
		final Paint paint = new Paint();
		paint.setTypeface(this.mFont.getTypeface());
		paint.setTextSize(this.mFont.getSize());
		final String[] lines = this.mText.split("\n", -1);
		float width = 0;
		for (String line : lines) {
			width = Math.max(width, paint.measureText(line));
		}
		this.setSize(width, lines.length * paint.getFontSpacing());
	}
}
