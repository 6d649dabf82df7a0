package galmelio;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.hmc.jalo.CreateChapterPreviewWizard;
import de.hybris.platform.print.hmc.jalo.CreatePagePreviewWizard;
import de.hybris.platform.print.hmc.jalo.CreatePublicationPreviewWizard;
import de.hybris.platform.print.hmc.jalo.ImportCometConfigurationWizard;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers four wizard item types and their attributes. The work is split over three overrides:
 * performCreateTypes declares the types, performModifyTypes adds the attributes, and
 * performCreateObjects sets type and attribute properties. performRemoveObjects has an empty body,
 * so removal does nothing in this class.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * <i>Generated method</i> - Initializer constructor.
	 * 
	 * @param manager
	 *           - the {@link ManagerEJB ManagerEJB} instance calling initializer
	 * @param params
	 *           - the Map with parameters to pass to initializer
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// All four types extend WizardBusinessItem, are not abstract, and pass autocreate false
		// here. Each jalo class is the imported class whose simple name equals the type code.
		createItemType(/* type code */ "ImportCometConfigurationWizard", /* extending */ "WizardBusinessItem",
		/* jalo class */ ImportCometConfigurationWizard.class, /* enumeration code */null, /* abstract */false,
		/* jalo-only */null, /* autocreate */false);
		createItemType(/* type code */ "CreatePagePreviewWizard", /* extending */ "WizardBusinessItem",
		/* jalo class */ CreatePagePreviewWizard.class, /* enumeration code */null, /* abstract */false,
		/* jalo-only */null, /* autocreate */false);
		createItemType(/* type code */ "CreateChapterPreviewWizard", /* extending */ "WizardBusinessItem",
		/* jalo class */ CreateChapterPreviewWizard.class, /* enumeration code */null, /* abstract */false,
		/* jalo-only */null, /* autocreate */false);
		createItemType(/* type code */ "CreatePublicationPreviewWizard", /* extending */ "WizardBusinessItem",
		/* jalo class */ CreatePublicationPreviewWizard.class, /* enumeration code */null, /* abstract */false,
		/* jalo-only */null, /* autocreate */false);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// These names are the only link between the stages. Each type code must equal one created
		// in performCreateTypes, and each attribute name must equal the one used by the matching
		// setAttributeProperties call in performCreateObjects.
		single_createattr_ImportCometConfigurationWizard_cometConfiguration();
		single_createattr_ImportCometConfigurationWizard_code();
		single_createattr_ImportCometConfigurationWizard_name();
		single_createattr_ImportCometConfigurationWizard_defaultConfiguration();
		single_createattr_ImportCometConfigurationWizard_publicationController();
		single_createattr_ImportCometConfigurationWizard_defaultDeleteAutoCometJob();
		single_createattr_ImportCometConfigurationWizard_importFile();
		single_createattr_CreatePagePreviewWizard_previewSize();
		single_createattr_CreatePagePreviewWizard_pdfPreset();
		single_createattr_CreateChapterPreviewWizard_previewSize();
		single_createattr_CreateChapterPreviewWizard_pdfPreset();
		single_createattr_CreatePublicationPreviewWizard_previewSize();
		single_createattr_CreatePublicationPreviewWizard_pdfPreset();
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_ImportCometConfigurationWizard_cometConfiguration() throws JaloBusinessException
	{
		// The value class argument mixes item type codes such as CometConfiguration,
		// DeleteAutoCometJob and Media with Java class names such as java.lang.String. Every
		// ImportCometConfigurationWizard attribute passes mode 31, previewSize passes 15 and
		// pdfPreset passes 7.
		createJaloAttribute(/* type code */ "ImportCometConfigurationWizard",
		/* attribute name */"cometConfiguration", /* attribute value class */"CometConfiguration",
		/* default value */null, /* mode */31);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_ImportCometConfigurationWizard_code() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "ImportCometConfigurationWizard", /* attribute name */"code",
		/* attribute value class */"java.lang.String", /* default value */null, /* mode */31);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_ImportCometConfigurationWizard_name() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "ImportCometConfigurationWizard", /* attribute name */"name",
		/* attribute value class */"java.lang.String", /* default value */null, /* mode */31);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_ImportCometConfigurationWizard_defaultConfiguration() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "ImportCometConfigurationWizard",
		/* attribute name */"defaultConfiguration", /* attribute value class */"java.lang.Boolean",
		/* default value */null, /* mode */31);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_ImportCometConfigurationWizard_publicationController() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "ImportCometConfigurationWizard",
		/* attribute name */"publicationController", /* attribute value class */"java.lang.String",
		/* default value */null, /* mode */31);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_ImportCometConfigurationWizard_defaultDeleteAutoCometJob() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "ImportCometConfigurationWizard",
		/* attribute name */"defaultDeleteAutoCometJob", /* attribute value class */"DeleteAutoCometJob",
		/* default value */null, /* mode */31);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_ImportCometConfigurationWizard_importFile() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "ImportCometConfigurationWizard", /* attribute name */"importFile",
		/* attribute value class */"Media", /* default value */null, /* mode */31);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_CreatePagePreviewWizard_previewSize() throws JaloBusinessException
	{
		// previewSize is declared the same way on all three preview wizards: java.lang.Integer, no
		// default value, mode 15.
		createJaloAttribute(/* type code */ "CreatePagePreviewWizard", /* attribute name */"previewSize",
		/* attribute value class */"java.lang.Integer", /* default value */null, /* mode */15);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_CreatePagePreviewWizard_pdfPreset() throws JaloBusinessException
	{
		// pdfPreset is declared on all three preview wizards with mode 7, lower than the 15 used
		// for previewSize.
		createJaloAttribute(/* type code */ "CreatePagePreviewWizard", /* attribute name */"pdfPreset",
		/* attribute value class */"PDFPresetEnum", /* default value */null, /* mode */7);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_CreateChapterPreviewWizard_previewSize() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "CreateChapterPreviewWizard", /* attribute name */"previewSize",
		/* attribute value class */"java.lang.Integer", /* default value */null, /* mode */15);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_CreateChapterPreviewWizard_pdfPreset() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "CreateChapterPreviewWizard", /* attribute name */"pdfPreset",
		/* attribute value class */"PDFPresetEnum", /* default value */null, /* mode */7);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_CreatePublicationPreviewWizard_previewSize() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "CreatePublicationPreviewWizard", /* attribute name */"previewSize",
		/* attribute value class */"java.lang.Integer", /* default value */null, /* mode */15);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_createattr_CreatePublicationPreviewWizard_pdfPreset() throws JaloBusinessException
	{
		createJaloAttribute(/* type code */ "CreatePublicationPreviewWizard", /* attribute name */"pdfPreset",
		/* attribute value class */"PDFPresetEnum", /* default value */null, /* mode */7);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		//itemtype
		Map customPropsMap = new HashMap();

		// performCreateTypes passed autocreate false for this type, and this call passes auto
		// create true, so the two stages give the same type opposite flags.
		setItemTypeProperties(/* type code */ "ImportCometConfigurationWizard", /* singleton */false,
		/* auto create */true, /* disable code generation */true, /* localized */null, /* custom props */customPropsMap);

		// The order follows the attribute order used in performModifyTypes, and each call handles
		// exactly one attribute created there.
		single_setAttributeProperties_ImportCometConfigurationWizard_cometConfiguration();
		single_setAttributeProperties_ImportCometConfigurationWizard_code();
		single_setAttributeProperties_ImportCometConfigurationWizard_name();
		single_setAttributeProperties_ImportCometConfigurationWizard_defaultConfiguration();
		single_setAttributeProperties_ImportCometConfigurationWizard_publicationController();
		single_setAttributeProperties_ImportCometConfigurationWizard_defaultDeleteAutoCometJob();
		single_setAttributeProperties_ImportCometConfigurationWizard_importFile();

		//itemtype
		customPropsMap = new HashMap();

		setItemTypeProperties(/* type code */ "CreatePagePreviewWizard", /* singleton */false, /* auto create */true,
		/* disable code generation */true, /* localized */null, /* custom props */customPropsMap);

		single_setAttributeProperties_CreatePagePreviewWizard_previewSize();
		single_setAttributeProperties_CreatePagePreviewWizard_pdfPreset();

		//itemtype
		customPropsMap = new HashMap();

		setItemTypeProperties(/* type code */ "CreateChapterPreviewWizard", /* singleton */false, /* auto create */true,
		/* disable code generation */true, /* localized */null, /* custom props */customPropsMap);

		single_setAttributeProperties_CreateChapterPreviewWizard_previewSize();
		single_setAttributeProperties_CreateChapterPreviewWizard_pdfPreset();

		//itemtype
		customPropsMap = new HashMap();

		setItemTypeProperties(/* type code */ "CreatePublicationPreviewWizard", /* singleton */false, /* auto create */true,
		/* disable code generation */true, /* localized */null, /* custom props */customPropsMap);

		single_setAttributeProperties_CreatePublicationPreviewWizard_previewSize();
		single_setAttributeProperties_CreatePublicationPreviewWizard_pdfPreset();

	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_ImportCometConfigurationWizard_cometConfiguration()
			throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// Every attribute in this class passes initial false, persistence qualifier true and
		// prevent duplicates true, and leaves mandatory, persistence and localized null. No
		// entries are put into customPropsMap, so the custom props passed are always empty.
		setAttributeProperties(/* type code */ "ImportCometConfigurationWizard", /* attribute */"cometConfiguration",
		/* initial */false,
		/* default */null,
		/* default expr. */null, /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_ImportCometConfigurationWizard_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		setAttributeProperties(/* type code */ "ImportCometConfigurationWizard", /* attribute */"code", /* initial */false,
		/* default */null,
		/* default expr. */null, /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_ImportCometConfigurationWizard_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		setAttributeProperties(/* type code */ "ImportCometConfigurationWizard", /* attribute */"name", /* initial */false,
		/* default */null,
		/* default expr. */null, /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_ImportCometConfigurationWizard_defaultConfiguration()
			throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// Boolean.FALSE appears twice, once as the default object and once as the expression text,
		// and the two must stay in agreement.
		setAttributeProperties(/* type code */ "ImportCometConfigurationWizard",
		/* attribute */"defaultConfiguration", /* initial */false, /* default */Boolean.FALSE,
		/* default expr. */"Boolean.FALSE", /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_ImportCometConfigurationWizard_publicationController()
			throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// The expression wraps the value in escaped quotes, so the stored text is the Java literal
		// "DefaultPublicationController" with its quotes, while the plain default value has none.
		// Both spellings must change together.
		setAttributeProperties(/* type code */ "ImportCometConfigurationWizard",
		/* attribute */"publicationController", /* initial */false, /* default */"DefaultPublicationController",
		/* default expr. */"\"DefaultPublicationController\"", /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_ImportCometConfigurationWizard_defaultDeleteAutoCometJob()
			throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// The default value is resolved through em() when this method runs, so the
		// DELETEAUTOCOMETJOB enumeration and its NEVER value must already be resolvable at that
		// point. The expression beside it is only stored text. It names PrintConstants while the
		// lookup uses GeneratedPrintConstants, and the two are never compared here, so an edit to
		// one must be copied to the other by hand.
		setAttributeProperties(/* type code */ "ImportCometConfigurationWizard",
		/* attribute */"defaultDeleteAutoCometJob", /* initial */false,
		/* default */em().getEnumerationValue(GeneratedPrintConstants.TC.DELETEAUTOCOMETJOB,
				de.hybris.platform.print.constants.GeneratedPrintConstants.Enumerations.DeleteAutoCometJob.NEVER),
		/* default expr. */"em().getEnumerationValue( de.hybris.platform.print.constants.PrintConstants.TC.DELETEAUTOCOMETJOB, de.hybris.platform.print.constants.PrintConstants.Enumerations.DeleteAutoCometJob.NEVER )",
		/* persistence */null, /* persistence qualifier */true, /* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_ImportCometConfigurationWizard_importFile() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		setAttributeProperties(/* type code */ "ImportCometConfigurationWizard", /* attribute */"importFile",
		/* initial */false,
		/* default */null,
		/* default expr. */null, /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_CreatePagePreviewWizard_previewSize() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		setAttributeProperties(/* type code */ "CreatePagePreviewWizard", /* attribute */"previewSize", /* initial */false,
		/* default */null,
		/* default expr. */null, /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_CreatePagePreviewWizard_pdfPreset() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// As with defaultDeleteAutoCometJob, the SMALLESTFILESIZE value is looked up now, and the
		// expression string is kept separately as text. Among the three preview wizards only this
		// one passes a pdfPreset default; the chapter and publication wizards pass null for both
		// default and expression.
		setAttributeProperties(/* type code */ "CreatePagePreviewWizard", /* attribute */"pdfPreset", /* initial */false,
		/* default */em()
				.getEnumerationValue(GeneratedPrintConstants.TC.PDFPRESETENUM,
						GeneratedPrintConstants.Enumerations.PDFPresetEnum.SMALLESTFILESIZE),
		/* default expr. */"em().getEnumerationValue(de.hybris.platform.print.constants.PrintConstants.TC.PDFPRESETENUM,de.hybris.platform.print.constants.PrintConstants.Enumerations.PDFPresetEnum.SMALLESTFILESIZE)",
		/* persistence */null, /* persistence qualifier */true, /* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_CreateChapterPreviewWizard_previewSize() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		setAttributeProperties(/* type code */ "CreateChapterPreviewWizard", /* attribute */"previewSize",
		/* initial */false,
		/* default */null,
		/* default expr. */null, /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_CreateChapterPreviewWizard_pdfPreset() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// Null default and null expression, so this attribute gets no pdfPreset default, unlike
		// the page wizard.
		setAttributeProperties(/* type code */ "CreateChapterPreviewWizard", /* attribute */"pdfPreset", /* initial */false,
		/* default */null,
		/* default expr. */null, /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_CreatePublicationPreviewWizard_previewSize() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		setAttributeProperties(/* type code */ "CreatePublicationPreviewWizard", /* attribute */"previewSize",
		/* initial */false,
		/* default */null,
		/* default expr. */null, /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

	/**
	 * <i>Generated method</i> - generated from definitions.
	 */
	public void single_setAttributeProperties_CreatePublicationPreviewWizard_pdfPreset() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		setAttributeProperties(/* type code */ "CreatePublicationPreviewWizard", /* attribute */"pdfPreset",
		/* initial */false,
		/* default */null,
		/* default expr. */null, /* persistence */null, /* persistence qualifier */true,
		/* prevent duplicates */true,
		/* mandatory */null, /* custom props */customPropsMap, /* localized */null);
	}

}
