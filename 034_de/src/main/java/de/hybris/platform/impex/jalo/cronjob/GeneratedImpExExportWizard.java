package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.impex.jalo.exp.Export;
import de.hybris.platform.impex.jalo.exp.HeaderLibrary;
import de.hybris.platform.impex.jalo.exp.ImpExExportMedia;
import de.hybris.platform.impex.jalo.exp.Report;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

import java.util.Collection;

/**
 * Abstract accessors for the ImpEx export wizard. Subclasses implement the getters and setters
 * that take a SessionContext. The overloads here add the current session's context, or convert
 * between primitive and wrapper types.
 */
@SuppressWarnings({ "cast","unchecked","deprecation" })
public abstract class GeneratedImpExExportWizard extends de.hybris.platform.hmc.jalo.WizardBusinessItem
{
	// These are attribute qualifiers, and callers must use the exact strings. Note the casing,
	// such as "pklist" next to "pkMode".
	public static final String MEDIASEXPORTMEDIACODE = "mediasExportMediaCode";
	public static final String FIELDSEPARATOR = "fieldSeparator";
	public static final String REPORT = "report";
	public static final String MODE = "mode";
	public static final String PKMODE = "pkMode";
	public static final String LOGTEXT = "logText";
	public static final String CONVERTERCLASS = "converterClass";
	public static final String QUOTECHARACTER = "quoteCharacter";
	// Some attributes listed here have no setter in this class. dataExportTarget,
	// mediasExportTarget, export, report, logText, resultCronJobList and pklist are only read.
	public static final String MEDIASEXPORTTARGET = "mediasExportTarget";
	public static final String EXPORT = "export";
	public static final String JOBMEDIA = "jobMedia";
	public static final String ENCODING = "encoding";
	public static final String IMPEXSCRIPT = "impExScript";
	public static final String RESULTCRONJOBLIST = "resultCronJobList";
	public static final String ITEMS = "items";
	public static final String DATAEXPORTTARGET = "dataExportTarget";
	public static final String DATAEXPORTMEDIACODE = "dataExportMediaCode";
	public static final String COMMENTCHARACTER = "commentCharacter";
	public static final String SINGLEFILE = "singleFile";
	public static final String EXPORTTEMPLATE = "exportTemplate";
	public static final String PKLIST = "pklist";
	// Holds no state of its own. Construction is left entirely to the superclass.
	public GeneratedImpExExportWizard()
	{
		super();
	}

	/**
	 * Getter for the comment character.
	 * 
	 * @return Comment character.
	 */
	public abstract java.lang.Character getCommentCharacter(final SessionContext ctx);

	/**
	 * @see getCommentCharacter(final SessionContext ctx)
	 */
	public java.lang.Character getCommentCharacter()
	{
		// Returns the wrapper, which may be null. Use getCommentCharacterAsPrimitive to get 0
		// instead.
		return getCommentCharacter(getSession().getSessionContext());
	}

	/**
	 * @return The primitive property as primitive.<br>
	 * @see getCommentCharacter(final SessionContext ctx) Maps to <code>0</code>, if the wrapper of the primitive is
	 *      <code>null</code>.
	 */
	public char getCommentCharacterAsPrimitive(final SessionContext ctx)
	{
		final Character value = getCommentCharacter(ctx);
		// An unset character maps to char 0. Callers therefore cannot tell an unset value apart
		// from one set to char 0.
		return value != null ? value.charValue() : (char) 0;
	}

	/**
	 * @see getCommentCharacterAsPrimitive(final SessionContext ctx)
	 */
	public char getCommentCharacterAsPrimitive()
	{
		return getCommentCharacterAsPrimitive(getSession().getSessionContext());
	}


	// Abstract setter. The char overloads below box their value and pass it on to this method.
	public abstract void setCommentCharacter(final SessionContext ctx, final java.lang.Character value);

	/**
	 * @see setCommentCharacter(final SessionContext ctx, final java.lang.Character value)
	 */
	public void setCommentCharacter(final java.lang.Character value)
	{
		setCommentCharacter(getSession().getSessionContext(), value);
	}

	public void setCommentCharacter(final SessionContext ctx, final char value)
	{
		// Boxing with Character.valueOf means subclasses implement only the wrapper-typed setter.
		setCommentCharacter(ctx, Character.valueOf(value));
	}

	/**
	 * @see setCommentCharacter(final SessionContext ctx, final char value)
	 */
	public void setCommentCharacter(final char value)
	{
		// Goes through the context-taking char overload, which does the boxing.
		setCommentCharacter(getSession().getSessionContext(), value);
	}

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.converterClass</code> attribute. 
	 * @return the converterClass
	 */
	public abstract EnumerationValue getConverterClass(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.converterClass</code> attribute. 
	 * @return the converterClass
	 */
	public EnumerationValue getConverterClass()
	{
		// The converter class is an enumeration value, not a class name string.
		return getConverterClass(getSession().getSessionContext());
	}


	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.converterClass</code> attribute.
	 * 
	 * @param value
	 *           the converterClass
	 */
	public abstract void setConverterClass(final SessionContext ctx, final EnumerationValue value);


	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.converterClass</code> attribute.
	 * 
	 * @param value
	 *           the converterClass
	 */
	public void setConverterClass(final EnumerationValue value)
	{
		setConverterClass(getSession().getSessionContext(), value);
	}

	/**
	 * Getter for the name of exported data file.
	 * 
	 * @return Name of exported data file.
	 */
	public abstract java.lang.String getDataExportMediaCode(final SessionContext ctx);

	/**
	 * @see getDataExportMediaCode(final SessionContext ctx)
	 */
	public java.lang.String getDataExportMediaCode()
	{
		return getDataExportMediaCode(getSession().getSessionContext());
	}


	/**
	 * Setter for the name of exported data file.
	 * 
	 * @param value Name of exported data file.
	 */
	public abstract void setDataExportMediaCode(final SessionContext ctx, final java.lang.String value);

	/**
	 * @see setDataExportMediaCode(final SessionContext ctx, final java.lang.String value)
	 */
	public void setDataExportMediaCode(final java.lang.String value)
	{
		setDataExportMediaCode(getSession().getSessionContext(), value);
	}

	/**
	 * Getter for the export data target.
	 * 
	 * @return Export data target media.
	 */
	public abstract ImpExExportMedia getDataExportTarget(final SessionContext ctx);

	/**
	 * @see getDataExportTarget(final SessionContext ctx)
	 */
	public ImpExExportMedia getDataExportTarget()
	{
		// Read only here. No setter for the data export target is declared.
		return getDataExportTarget(getSession().getSessionContext());
	}


	/**
	 * Getter for the encoding.
	 * 
	 * @return Property encoding.
	 */
	public abstract EnumerationValue getEncoding(final SessionContext ctx);

	/**
	 * @see getEncoding(final SessionContext ctx)
	 */
	public EnumerationValue getEncoding()
	{
		// The encoding is an enumeration value, not a charset name string.
		return getEncoding(getSession().getSessionContext());
	}


	/**
	 * Setter for the encoding, e.g. UTF-8.
	 * 
	 * @param value Property encoding.
	 */
	public abstract void setEncoding(final SessionContext ctx, final EnumerationValue value);

	/**
	 * @see setEncoding(final SessionContext ctx, final EnumerationValue value)
	 */
	public void setEncoding(final EnumerationValue value)
	{
		setEncoding(getSession().getSessionContext(), value);
	}


	/**
	 * Getter of export parameters. 
	 * 
	 * @return Read only property providing the export.
	 */
	public abstract Export getExport(final SessionContext ctx);

	/**
	 * @see getExport(final SessionContext ctx)
	 */
	public Export getExport()
	{
		// The export is only read through this class. No setter is declared.
		return getExport(getSession().getSessionContext());
	}


	/**
	 * Getter for export template library.
	 * 
	 * @return Export template library.	
	 */
	public abstract HeaderLibrary getExportTemplate(final SessionContext ctx);

	/**
	 * @see getExportTemplate(final SessionContext ctx)
	 */
	public HeaderLibrary getExportTemplate()
	{
		// Returns a header library, which is separate from the ImpEx script string.
		return getExportTemplate(getSession().getSessionContext());
	}


	/**
	 * Setter for export template library.
	 */
	public abstract void setExportTemplate(final SessionContext ctx, final HeaderLibrary value);

	/**
	 * @see setExportTemplate(final SessionContext ctx, final HeaderLibrary value)
	 */
	public void setExportTemplate(final HeaderLibrary value)
	{
		setExportTemplate(getSession().getSessionContext(), value);
	}



	/**
	 * Getter for the field separator character.
	 * 
	 * @return Field separator character.
	 */
	public abstract java.lang.Character getFieldSeparator(final SessionContext ctx);

	/**
	 * @see getFieldSeparator(final SessionContext ctx)
	 */
	public java.lang.Character getFieldSeparator()
	{
		return getFieldSeparator(getSession().getSessionContext());
	}

	/**
	 * @return The primitive property as primitive.<br>
	 * @see getFieldSeparator(final SessionContext ctx) Maps to <code>0</code>, if the wrapper of the primitive is
	 *      <code>null</code>.
	 */
	public char getFieldSeparatorAsPrimitive(final SessionContext ctx)
	{
		final Character value = getFieldSeparator(ctx);
		// Uses the same rule as the comment character: an unset separator becomes char 0.
		return value != null ? value.charValue() : (char) 0;
	}

	/**
	 * @see getFieldSeparatorAsPrimitive(final SessionContext ctx)
	 */
	public char getFieldSeparatorAsPrimitive()
	{
		return getFieldSeparatorAsPrimitive(getSession().getSessionContext());
	}


	/**
	 * Setter for the field separator character, e.g. ','.
	 * 
	 * @param value Field separator character.
	 */
	public abstract void setFieldSeparator(final SessionContext ctx, final java.lang.Character value);

	/**
	 * @see setFieldSeparator(final SessionContext ctx, final java.lang.Character value)
	 */
	public void setFieldSeparator(final java.lang.Character value)
	{
		setFieldSeparator(getSession().getSessionContext(), value);
	}

	public void setFieldSeparator(final SessionContext ctx, final char value)
	{
		// Same boxing route as setCommentCharacter, so only the wrapper setter needs implementing.
		setFieldSeparator(ctx, Character.valueOf(value));
	}

	/**
	 * @see setFieldSeparator(final SessionContext ctx, final char value)
	 */
	public void setFieldSeparator(final char value)
	{
		setFieldSeparator(getSession().getSessionContext(), value);
	}


	/**
	 * Getter for impex script.
	 * 
	 * @return the impex script
	 */
	public abstract java.lang.String getImpExScript(final SessionContext ctx);

	/**
	 * @see getImpExScript(final SessionContext ctx)
	 */
	public java.lang.String getImpExScript()
	{
		return getImpExScript(getSession().getSessionContext());
	}


	/**
	 * Setter for impex script.
	 * 
	 * @param value the impex script
	 */
	public abstract void setImpExScript(final SessionContext ctx, final java.lang.String value);

	/**
	 * @see setImpExScript(final SessionContext ctx, final java.lang.String value)
	 */
	public void setImpExScript(final java.lang.String value)
	{
		setImpExScript(getSession().getSessionContext(), value);
	}


	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.items</code> attribute. These are the items the
	 * export works on.
	 * 
	 * @return the items
	 */
	public abstract Collection<Item> getItems(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.items</code> attribute. These are the items the
	 * export works on.
	 * 
	 * @return the items
	 */
	public Collection<Item> getItems()
	{
		return getItems(getSession().getSessionContext());
	}


	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.items</code> attribute. These are the items the
	 * export works on.
	 * 
	 * @param value
	 *           the items
	 */
	public abstract void setItems(final SessionContext ctx, final Collection<Item> value);

	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.items</code> attribute. These are the items the
	 * export works on.
	 * 
	 * @param value
	 *           the items
	 */
	public void setItems(final Collection<Item> value)
	{
		setItems(getSession().getSessionContext(), value);
	}

	/**
	 * Generated method to get property <code>jobMedia</code> 
	 *
	 * @return The Getter returns the value.
	 */
	public abstract de.hybris.platform.impex.jalo.ImpExMedia getJobMedia(final SessionContext ctx);

	/**
	 * @see getJobMedia(final SessionContext ctx)
	 */
	public de.hybris.platform.impex.jalo.ImpExMedia getJobMedia()
	{
		// Job media and the two export targets are separate attributes with different types.
		return getJobMedia(getSession().getSessionContext());
	}

	/**
	 * Generated method to set property <code>jobMedia</code> 
	 *
	 * @param value The new value.
	 */
	public abstract void setJobMedia(final SessionContext ctx, final de.hybris.platform.impex.jalo.ImpExMedia value);

	/**
	 * @see setJobMedia(final SessionContext ctx, final de.hybris.platform.impex.jalo.ImpExMedia value)
	 */
	public void setJobMedia(final de.hybris.platform.impex.jalo.ImpExMedia value)
	{
		setJobMedia(getSession().getSessionContext(), value);
	}

	/**
	 * Getter for the job status text for the export.
	 * Check the status of the ImpEx export job.
	 *
	 * @return The property is READONLY.
	 */
	public abstract java.lang.String getLogText(final SessionContext ctx);

	/**
	 * @see getLogText(final SessionContext ctx)
	 */
	public java.lang.String getLogText()
	{
		// Log text has no setter here. It can only be read.
		return getLogText(getSession().getSessionContext());
	}

	/**
	 * Generated method to get property <code>mediasExportMediaCode</code> 
	 *
	 * @return The Getter returns the value.
	 */
	public abstract java.lang.String getMediasExportMediaCode(final SessionContext ctx);

	/**
	 * @see getMediasExportMediaCode(final SessionContext ctx)
	 */
	public java.lang.String getMediasExportMediaCode()
	{
		return getMediasExportMediaCode(getSession().getSessionContext());
	}

	/**
	 * Generated method to set property <code>mediasExportMediaCode</code> 
	 *
	 * @param value The new value.
	 */
	public abstract void setMediasExportMediaCode(final SessionContext ctx, final java.lang.String value);

	/**
	 * @see setMediasExportMediaCode(final SessionContext ctx, final java.lang.String value)
	 */
	public void setMediasExportMediaCode(final java.lang.String value)
	{
		setMediasExportMediaCode(getSession().getSessionContext(), value);
	}

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.mediasExportTarget</code> attribute.
	 * 
	 * @return the mediasExportTarget
	 */
	public abstract ImpExExportMedia getMediasExportTarget(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.mediasExportTarget</code> attribute.
	 * 
	 * @return the mediasExportTarget
	 */
	public ImpExExportMedia getMediasExportTarget()
	{
		// Read only here, like the data export target.
		return getMediasExportTarget(getSession().getSessionContext());
	}


	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.mode</code> attribute.
	 * 
	 * @return the mode
	 */
	public abstract EnumerationValue getMode(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.mode</code> attribute.
	 * 
	 * @return the mode
	 */
	public EnumerationValue getMode()
	{
		// Mode is an enumeration value. Its allowed values come from the enumeration type.
		return getMode(getSession().getSessionContext());
	}


	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.mode</code> attribute.
	 * 
	 * @param value
	 *           the mode
	 */
	public abstract void setMode(final SessionContext ctx, final EnumerationValue value);


	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.mode</code> attribute.
	 * 
	 * @param value
	 *           the mode
	 */
	public void setMode(final EnumerationValue value)
	{
		setMode(getSession().getSessionContext(), value);
	}

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.pklist</code> attribute. list of PK used for export
	 * 
	 * @return the pklist
	 */
	public abstract String getPklist(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.pklist</code> attribute. list of PK used for export
	 * 
	 * @return the pklist
	 */
	public String getPklist()
	{
		// The PK list is a single String and is only read here.
		return getPklist(getSession().getSessionContext());
	}


	/**
	 * Generated method to get property <code>pkMode</code> 
	 * Defines if the Selection should be made by using PKs as declared in
	 * '*.pklist'
	 * @return The Getter returns the value.
	 */
	public abstract java.lang.Boolean isPkMode(final SessionContext ctx);

	/**
	 * @see isPkMode(final SessionContext ctx)
	 */
	public java.lang.Boolean isPkMode()
	{
		// The wrapper may be null. isPkModeAsPrimitive turns that into false.
		return isPkMode(getSession().getSessionContext());
	}

	/**
	 * @return The primitive property as primitive.<br>
	 * @see isPkMode(final SessionContext ctx) Maps to <code>false</code>, if the wrapper of the primitive is
	 *      <code>null</code>.
	 */
	public boolean isPkModeAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isPkMode(ctx);
		// An unset pkMode reads as false, the same as one explicitly turned off.
		return value != null ? value.booleanValue() : false;
	}

	/**
	 * @see isPkModeAsPrimitive(final SessionContext ctx)
	 */
	public boolean isPkModeAsPrimitive()
	{
		return isPkModeAsPrimitive(getSession().getSessionContext());
	}


	/**
	 * Generated method to set property <code>pkMode</code> 
	 * Defines if the Selection should be made by using PKs as declared in
	 * '*.pklist'
	 * @param value The new value.
	 */
	public abstract void setPkMode(final SessionContext ctx, final java.lang.Boolean value);

	/**
	 * @see setPkMode(final SessionContext ctx, final java.lang.Boolean value)
	 */
	public void setPkMode(final java.lang.Boolean value)
	{
		setPkMode(getSession().getSessionContext(), value);
	}


	/**
	 * @see setPkMode(final SessionContext ctx, final java.lang.Boolean value)
	 */
	public void setPkMode(final SessionContext ctx, final boolean value)
	{
		// Boxes with Boolean.valueOf and passes the value to the abstract wrapper setter.
		setPkMode(ctx, Boolean.valueOf(value));
	}

	/**
	 * @see setPkMode(final SessionContext ctx, final boolean value)
	 */
	public void setPkMode(final boolean value)
	{
		// Goes through the context-taking primitive overload, which does the boxing.
		setPkMode(getSession().getSessionContext(), value);
	}

	/**
	 * Generated method to get property <code>quoteCharacter</code> 
	 *
	 * @return The Getter returns the value.
	 */
	public abstract java.lang.Character getQuoteCharacter(final SessionContext ctx);

	/**
	 * @see getQuoteCharacter(final SessionContext ctx)
	 */
	public java.lang.Character getQuoteCharacter()
	{
		return getQuoteCharacter(getSession().getSessionContext());
	}

	/**
	 * @return The primitive property as primitive.<br>
	 * @see getQuoteCharacter(final SessionContext ctx) Maps to <code>0</code>, if the wrapper of the primitive is
	 *      <code>null</code>.
	 */
	public char getQuoteCharacterAsPrimitive(final SessionContext ctx)
	{
		final Character value = getQuoteCharacter(ctx);
		// Uses the same null-to-0 rule as the comment character and the field separator.
		return value != null ? value.charValue() : (char) 0;
	}

	/**
	 * @see getQuoteCharacterAsPrimitive(final SessionContext ctx)
	 */
	public char getQuoteCharacterAsPrimitive()
	{
		return getQuoteCharacterAsPrimitive(getSession().getSessionContext());
	}


	/**
	 * Generated method to set property <code>quoteCharacter</code> 
	 *
	 * @param value The new value.
	 */
	public abstract void setQuoteCharacter(final SessionContext ctx, final java.lang.Character value);

	/**
	 * @see setQuoteCharacter(final SessionContext ctx, final java.lang.Character value)
	 */
	public void setQuoteCharacter(final java.lang.Character value)
	{
		setQuoteCharacter(getSession().getSessionContext(), value);
	}


	/**
	 * @see setQuoteCharacter(final SessionContext ctx, final java.lang.Character value)
	 */
	public void setQuoteCharacter(final SessionContext ctx, final char value)
	{
		// Boxes the char so that subclasses handle only the Character form.
		setQuoteCharacter(ctx, Character.valueOf(value));
	}

	/**
	 * @see setQuoteCharacter(final SessionContext ctx, final char value)
	 */
	public void setQuoteCharacter(final char value)
	{
		setQuoteCharacter(getSession().getSessionContext(), value);
	}

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.report</code> attribute. Getter for the export
	 * report.
	 * 
	 * @return the report
	 */
	public abstract Report getReport(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.report</code> attribute. Getter for the export
	 * report.
	 * 
	 * @return the report
	 */
	public Report getReport()
	{
		// The report is only read here. No setter is declared.
		return getReport(getSession().getSessionContext());
	}


	/**
	 * Generated method to get property <code>resultCronJobList</code> 
	 *
	 * @return The Getter returns the value.
	 */
	public abstract java.util.List<CronJob> getResultCronJobList(final SessionContext ctx);

	/**
	 * @see getResultCronJobList(final SessionContext ctx)
	 */
	public java.util.List<CronJob> getResultCronJobList()
	{
		// Result cron jobs are only read here. No setter is declared.
		return getResultCronJobList(getSession().getSessionContext());
	}

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.singleFile</code> attribute. This Checkbox
	 * specifies if only one ImpExFile is generated or one per item.
	 * 
	 * @return the singleFile
	 */
	public abstract Boolean isSingleFile(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.singleFile</code> attribute. This Checkbox
	 * specifies if only one ImpExFile is generated or one per item.
	 * 
	 * @return the singleFile
	 */
	public Boolean isSingleFile()
	{
		// The wrapper may be null. Use isSingleFileAsPrimitive for a false default.
		return isSingleFile(getSession().getSessionContext());
	}


	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.singleFile</code> attribute. This Checkbox
	 * specifies if only one ImpExFile is generated or one per item.
	 * 
	 * @return the singleFile
	 */
	public boolean isSingleFileAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isSingleFile(ctx);
		// An unset singleFile reads as false.
		return value != null ? value.booleanValue() : false;
	}

	/**
	 * <i>Generated method</i> - Getter of the <code>ImpExExportWizard.singleFile</code> attribute. This Checkbox
	 * specifies if only one ImpExFile is generated or one per item.
	 * 
	 * @return the singleFile
	 */
	public boolean isSingleFileAsPrimitive()
	{
		return isSingleFileAsPrimitive(getSession().getSessionContext());
	}


	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.singleFile</code> attribute. This Checkbox
	 * specifies if only one ImpExFile is generated or one per item.
	 * 
	 * @param value
	 *           the singleFile
	 */
	public abstract void setSingleFile(final SessionContext ctx, final java.lang.Boolean value);


	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.singleFile</code> attribute. This Checkbox
	 * specifies if only one ImpExFile is generated or one per item.
	 * 
	 * @param value
	 *           the singleFile
	 */
	public void setSingleFile(final java.lang.Boolean value)
	{
		setSingleFile(getSession().getSessionContext(), value);
	}

	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.singleFile</code> attribute. This Checkbox
	 * specifies if only one ImpExFile is generated or one per item.
	 * 
	 * @param value
	 *           the singleFile
	 */
	public void setSingleFile(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and passes it to the abstract Boolean setter.
		setSingleFile(ctx, Boolean.valueOf(value));
	}

	/**
	 * <i>Generated method</i> - Setter of the <code>ImpExExportWizard.singleFile</code> attribute. This Checkbox
	 * specifies if only one ImpExFile is generated or one per item.
	 * 
	 * @param value
	 *           the singleFile
	 */
	public void setSingleFile(final boolean value)
	{
		setSingleFile(getSession().getSessionContext(), value);
	}

}
