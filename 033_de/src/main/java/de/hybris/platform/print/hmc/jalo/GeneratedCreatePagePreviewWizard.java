package de.hybris.platform.print.hmc.jalo;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

/**
 * Base of the page preview wizard. Concrete subclasses store the values and implement the
 * SessionContext accessors; the overloads here add the session context or convert primitives.
 */
public abstract class GeneratedCreatePagePreviewWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>CreatePagePreviewWizard.previewSize</code> attribute **/
	public static final String PREVIEWSIZE = "previewSize";
	/** Qualifier of the <code>CreatePagePreviewWizard.pdfPreset</code> attribute **/
	public static final String PDFPRESET = "pdfPreset";
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePagePreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @return the pdfPreset
	 */
	public abstract EnumerationValue getPdfPreset(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePagePreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @return the pdfPreset
	 */
	public EnumerationValue getPdfPreset()
	{
		// Reads through the current session's context.
		return getPdfPreset(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePagePreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @param value
	 *           the pdfPreset
	 */
	public abstract void setPdfPreset(SessionContext ctx, EnumerationValue value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePagePreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @param value
	 *           the pdfPreset
	 */
	public void setPdfPreset(EnumerationValue value)
	{
		// Writes through the current session's context.
		setPdfPreset(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePagePreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public abstract Integer getPreviewSize(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePagePreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public Integer getPreviewSize()
	{
		return getPreviewSize(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePagePreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public int getPreviewSizeAsPrimitive(SessionContext ctx)
	{
		// A null size is mapped to 0, so 0 here means either unset or zero.
		Integer value = getPreviewSize(ctx);
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePagePreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public int getPreviewSizeAsPrimitive()
	{
		// Same as above, using the current session's context.
		return getPreviewSizeAsPrimitive(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePagePreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public abstract void setPreviewSize(SessionContext ctx, Integer value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePagePreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public void setPreviewSize(Integer value)
	{
		setPreviewSize(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePagePreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public void setPreviewSize(SessionContext ctx, int value)
	{
		// Boxes the primitive and delegates, so subclasses override only the Integer setter.
		setPreviewSize(ctx, Integer.valueOf(value));
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePagePreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public void setPreviewSize(int value)
	{
		// Supplies the session context and goes through the boxing overload.
		setPreviewSize(getSession().getSessionContext(), value);
	}
	
}
