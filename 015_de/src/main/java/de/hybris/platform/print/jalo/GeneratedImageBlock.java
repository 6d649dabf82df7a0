package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.media.Media;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base adding a media image and a localized caption to ContentBlock. The caption is
 * stored once per language, while the image has a single value.
 */
public abstract class GeneratedImageBlock extends ContentBlock
{
	/** Qualifier of the <code>ImageBlock.image</code> attribute **/
	public static final String IMAGE = "image";
	/** Qualifier of the <code>ImageBlock.caption</code> attribute **/
	public static final String CAPTION = "caption";
	
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Start from a copy of ContentBlock's modes so the inherited attributes keep theirs. A
		// qualifier repeated here would override the inherited entry.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(ContentBlock.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(IMAGE, AttributeMode.INITIAL);
		tmp.put(CAPTION, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImageBlock.caption</code> attribute. 
	 * @return the caption
	 */
	public String getCaption(final SessionContext ctx)
	{
		// The caption is localized, so a null context or one without a language throws instead of
		// returning a value.
		if (ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty( ctx, CAPTION);
		}
		else
		{
			// Raised for both a null context and a missing language. The caller cannot tell the
			// two cases apart from this exception.
			throw new JaloInvalidParameterException("GeneratedImageBlock.getCaption requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImageBlock.caption</code> attribute. 
	 * @return the caption
	 */
	public String getCaption()
	{
		return getCaption( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of all available translations of the <code>ImageBlock.caption</code> attribute. 
	 * @return the caption
	 */
	public Map<Language,String> getAllCaption(final SessionContext ctx)
	{
		// Reads across every language from C2LManager rather than only the context language.
		// Unlike getCaption, no language check is made here.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,CAPTION,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of all available translations of the <code>ImageBlock.caption</code> attribute. 
	 * @return the caption
	 */
	public Map<Language,String> getAllCaption()
	{
		return getAllCaption( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ImageBlock.caption</code> attribute. 
	 * @param value the caption
	 */
	public void setCaption(final SessionContext ctx, final String value)
	{
		// The same guard as the getter. Without a context language, nothing is written and the
		// call throws.
		if (ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, CAPTION,value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedImageBlock.setCaption requires a session language", 0 );
		}
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ImageBlock.caption</code> attribute. 
	 * @param value the caption
	 */
	public void setCaption(final String value)
	{
		setCaption( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of all available translations of the <code>ImageBlock.caption</code> attribute. 
	 * @param value the caption
	 */
	public void setAllCaption(final SessionContext ctx, final Map<Language,String> value)
	{
		// Writes several languages in one call. Like getAllCaption, it performs no language check
		// on the context.
		setAllLocalizedProperties(ctx,CAPTION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of all available translations of the <code>ImageBlock.caption</code> attribute. 
	 * @param value the caption
	 */
	public void setAllCaption(final Map<Language,String> value)
	{
		setAllCaption( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImageBlock.image</code> attribute. 
	 * @return the image
	 */
	public Media getImage(final SessionContext ctx)
	{
		// The image is not localized, so this reads the one value whatever the context language.
		return (Media)getProperty( ctx, IMAGE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImageBlock.image</code> attribute. 
	 * @return the image
	 */
	public Media getImage()
	{
		return getImage( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ImageBlock.image</code> attribute. 
	 * @param value the image
	 */
	public void setImage(final SessionContext ctx, final Media value)
	{
		setProperty(ctx, IMAGE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ImageBlock.image</code> attribute. 
	 * @param value the image
	 */
	public void setImage(final Media value)
	{
		setImage( getSession().getSessionContext(), value );
	}
	
}
