package de.hybris.platform.print.hmc.jalo;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

/**
 * Base of the publication preview wizard. Subclasses keep the values and implement the
 * SessionContext accessors; the overloads here add the session context or handle primitives.
 */
public abstract class GeneratedCreatePublicationPreviewWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>CreatePublicationPreviewWizard.previewSize</code> attribute **/
	public static final String PREVIEWSIZE = "previewSize";
	/** Qualifier of the <code>CreatePublicationPreviewWizard.pdfPreset</code> attribute **/
	public static final String PDFPRESET = "pdfPreset";
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePublicationPreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @return the pdfPreset
	 */
	public abstract EnumerationValue getPdfPreset(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePublicationPreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @return the pdfPreset
	 */
	public EnumerationValue getPdfPreset()
	{
		// Delegates with the current session's context.
		return getPdfPreset(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePublicationPreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @param value
	 *           the pdfPreset
	 */
	public abstract void setPdfPreset(SessionContext ctx, EnumerationValue value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePublicationPreviewWizard.pdfPreset</code> attribute.
	 * 
	 * @param value
	 *           the pdfPreset
	 */
	public void setPdfPreset(EnumerationValue value)
	{
		// Delegates with the current session's context.
		setPdfPreset(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePublicationPreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public abstract Integer getPreviewSize(SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePublicationPreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public Integer getPreviewSize()
	{
		return getPreviewSize(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePublicationPreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public int getPreviewSizeAsPrimitive(SessionContext ctx)
	{
		Integer value = getPreviewSize(ctx);
		// Null becomes 0, so an unset size and a size of zero look the same to callers.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CreatePublicationPreviewWizard.previewSize</code> attribute.
	 * 
	 * @return the previewSize
	 */
	public int getPreviewSizeAsPrimitive()
	{
		// Uses the current session's context.
		return getPreviewSizeAsPrimitive(getSession().getSessionContext());
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePublicationPreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public abstract void setPreviewSize(SessionContext ctx, Integer value);
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePublicationPreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public void setPreviewSize(Integer value)
	{
		setPreviewSize(getSession().getSessionContext(), value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePublicationPreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public void setPreviewSize(SessionContext ctx, int value)
	{
		// Boxes the int and delegates, leaving a single abstract setter to implement.
		setPreviewSize(ctx, Integer.valueOf(value));
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CreatePublicationPreviewWizard.previewSize</code> attribute.
	 * 
	 * @param value
	 *           the previewSize
	 */
	public void setPreviewSize(int value)
	{
		// Adds the session context and then boxes through the overload above.
		setPreviewSize(getSession().getSessionContext(), value);
	}
	
}
