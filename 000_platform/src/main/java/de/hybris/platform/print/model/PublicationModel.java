/*
 * Stores a print publication as a persisted item. Its attributes are identity and active flag, a
 * localized title, subtitles and description, plain file settings, and pricing values named after
 * session currency and user, a price date and a net flag. It also references configuration,
 * chapters configuration and page format models, root chapters and unassigned pages, revenue
 * figures, preview files, components, media and read and write principals. Each accessor ends in
 * one call on the inherited persistence context, keyed by one of the string constants, and the
 * localized ones also pass a locale. The class keeps no state beyond those constants and whatever
 * the context holds.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.media.MediaContextModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;


/**
 * The model of the type Publication.
 */
public class PublicationModel extends ItemModel
{
	/**
	 * Fixed serialization version; changing it stops instances serialized with the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of the stored type. The attribute constants below are the keys each accessor hands
	 * to the persistence context, so editing one of their strings points both its getter and its
	 * setter at a different stored attribute.
	 */
	public static final String _TYPECODE = "Publication";
	public static final String CODE = "code";
	public static final String ACTIVE = "active";
	public static final String TITLE = "title";
	public static final String SUBTITLE = "subTitle";
	public static final String SUBTITLE2 = "subTitle2";
	public static final String COMMENT = "comment";
	public static final String FILENAME = "fileName";
	public static final String DOCUMENTTEMPLATE = "documentTemplate";
	public static final String FILEPATH = "filePath";
	public static final String STATUS = "status";
	public static final String FILEHANDLING = "fileHandling";
	public static final String DESCRIPTION = "description";
	public static final String PICTURE = "picture";
	public static final String LOGO = "logo";
	public static final String SESSIONCURRENCY = "sessionCurrency";
	public static final String SESSIONUSER = "sessionUser";
	public static final String PRICEDATE = "priceDate";
	public static final String PRICESARENET = "pricesAreNet";
	public static final String DEFAULTMEDIACONTEXT = "defaultMediaContext";
	public static final String LANGUAGEFALLBACKENABLED = "languageFallbackEnabled";
	public static final String VISIBLEINDTP = "visibleInDTP";
	public static final String CONFIGURATION = "configuration";
	public static final String CHAPTERSCONFIGURATION = "chaptersConfiguration";
	public static final String PAGEFORMAT = "pageFormat";
	public static final String ROOTCHAPTERS = "rootChapters";
	public static final String UNASSIGNEDPAGES = "unassignedPages";
	public static final String PLANNEDREVENUE = "plannedRevenue";
	public static final String REACHEDREVENUE = "reachedRevenue";
	public static final String PREVIEWIMAGES = "previewImages";
	public static final String PREVIEWPDFS = "previewPdfs";
	public static final String COMPONENTS = "components";
	public static final String MEDIA = "media";
	/**
	 * These are the same key strings as the principal attributes of PublicationComponentModel, but
	 * they belong to this type, so a publication's lists and a component's lists are stored
	 * separately.
	 */
	public static final String WRITEPRINCIPALS = "writePrincipals";
	public static final String READPRINCIPALS = "readPrincipals";
	public static final String PREVIEWS = "previews";

	/**
	 * Both constructors only delegate to ItemModel. Nothing here sets a default for any attribute,
	 * so a new instance starts with whatever its persistence context supplies.
	 */
	public PublicationModel()
	{
		super();
	}

	public PublicationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * This returns a Boolean wrapper rather than boolean, so if the stored value is null, unboxing
	 * it, as in if (getActive()), throws a NullPointerException. The same holds for pricesAreNet,
	 * languageFallbackEnabled and visibleInDTP.
	 */
	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	/**
	 * Delegates to getTitle(Locale) with a null locale, leaving the choice of language to the
	 * persistence context; subTitle, subTitle2 and description follow the same pattern.
	 */
	public String getTitle()
	{
		return getTitle(null);
	}

	/**
	 * Reads the localized title attribute for the given locale, so each language keeps its own
	 * stored title.
	 */
	public String getTitle(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TITLE, loc);
	}

	public void setTitle(final String value)
	{
		setTitle(value, null);
	}

	/**
	 * The setter takes value then locale, but setLocalizedValue takes key, locale, value. For
	 * example, setTitle("Winter", Locale.GERMAN) calls setLocalizedValue("title", Locale.GERMAN,
	 * "Winter"), and setTitle("Winter") makes the same call with a null locale.
	 */
	public void setTitle(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(TITLE, loc, value);
	}

	public String getSubTitle()
	{
		return getSubTitle(null);
	}

	public String getSubTitle(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(SUBTITLE, loc);
	}

	public void setSubTitle(final String value)
	{
		setSubTitle(value, null);
	}

	public void setSubTitle(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(SUBTITLE, loc, value);
	}

	/**
	 * subTitle2 is its own localized attribute under the key subTitle2, not another language of
	 * subTitle, so writing one leaves the other as it was.
	 */
	public String getSubTitle2()
	{
		return getSubTitle2(null);
	}

	public String getSubTitle2(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(SUBTITLE2, loc);
	}

	public void setSubTitle2(final String value)
	{
		setSubTitle2(value, null);
	}

	public void setSubTitle2(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(SUBTITLE2, loc, value);
	}

	/**
	 * comment, fileName, documentTemplate and filePath are plain strings with one value for all
	 * locales, unlike title or description.
	 */
	public String getComment()
	{
		return getPersistenceContext().getPropertyValue(COMMENT);
	}

	public void setComment(final String value)
	{
		getPersistenceContext().setPropertyValue(COMMENT, value);
	}

	public String getFileName()
	{
		return getPersistenceContext().getPropertyValue(FILENAME);
	}

	public void setFileName(final String value)
	{
		getPersistenceContext().setPropertyValue(FILENAME, value);
	}

	public String getDocumentTemplate()
	{
		return getPersistenceContext().getPropertyValue(DOCUMENTTEMPLATE);
	}

	public void setDocumentTemplate(final String value)
	{
		getPersistenceContext().setPropertyValue(DOCUMENTTEMPLATE, value);
	}

	public String getFilePath()
	{
		return getPersistenceContext().getPropertyValue(FILEPATH);
	}

	public void setFilePath(final String value)
	{
		getPersistenceContext().setPropertyValue(FILEPATH, value);
	}

	/**
	 * Status and file handling are typed only as the HybrisEnumValue interface, so this class does
	 * not narrow which enumeration's values the setters accept.
	 */
	public HybrisEnumValue getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	public HybrisEnumValue getFileHandling()
	{
		return getPersistenceContext().getPropertyValue(FILEHANDLING);
	}

	public void setFileHandling(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(FILEHANDLING, value);
	}

	public String getDescription()
	{
		return getDescription(null);
	}

	public String getDescription(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DESCRIPTION, loc);
	}

	public void setDescription(final String value)
	{
		setDescription(value, null);
	}

	public void setDescription(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DESCRIPTION, loc, value);
	}

	/**
	 * Picture and logo are two independent media references, and the media list further down is a
	 * third, separate attribute.
	 */
	public MediaModel getPicture()
	{
		return getPersistenceContext().getPropertyValue(PICTURE);
	}

	public void setPicture(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(PICTURE, value);
	}

	public MediaModel getLogo()
	{
		return getPersistenceContext().getPropertyValue(LOGO);
	}

	public void setLogo(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(LOGO, value);
	}

	/**
	 * Currency, user, price date and net flag are stored per publication. This class only holds
	 * them and applies none of them to a session.
	 */
	public CurrencyModel getSessionCurrency()
	{
		return getPersistenceContext().getPropertyValue(SESSIONCURRENCY);
	}

	public void setSessionCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(SESSIONCURRENCY, value);
	}

	public UserModel getSessionUser()
	{
		return getPersistenceContext().getPropertyValue(SESSIONUSER);
	}

	public void setSessionUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(SESSIONUSER, value);
	}

	public Date getPriceDate()
	{
		return getPersistenceContext().getPropertyValue(PRICEDATE);
	}

	public void setPriceDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(PRICEDATE, value);
	}

	public Boolean getPricesAreNet()
	{
		return getPersistenceContext().getPropertyValue(PRICESARENET);
	}

	public void setPricesAreNet(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(PRICESARENET, value);
	}

	public MediaContextModel getDefaultMediaContext()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTMEDIACONTEXT);
	}

	public void setDefaultMediaContext(final MediaContextModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTMEDIACONTEXT, value);
	}

	public Boolean getLanguageFallbackEnabled()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGEFALLBACKENABLED);
	}

	public void setLanguageFallbackEnabled(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGEFALLBACKENABLED, value);
	}

	public Boolean getVisibleInDTP()
	{
		return getPersistenceContext().getPropertyValue(VISIBLEINDTP);
	}

	public void setVisibleInDTP(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(VISIBLEINDTP, value);
	}

	/**
	 * Configuration, chapters configuration and page format are single references to other print
	 * models under separate keys, so replacing one through its setter leaves the others untouched.
	 */
	public CometConfigurationModel getConfiguration()
	{
		return getPersistenceContext().getPropertyValue(CONFIGURATION);
	}

	public void setConfiguration(final CometConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(CONFIGURATION, value);
	}

	public ChaptersConfigurationModel getChaptersConfiguration()
	{
		return getPersistenceContext().getPropertyValue(CHAPTERSCONFIGURATION);
	}

	public void setChaptersConfiguration(final ChaptersConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(CHAPTERSCONFIGURATION, value);
	}

	public PageFormatModel getPageFormat()
	{
		return getPersistenceContext().getPropertyValue(PAGEFORMAT);
	}

	public void setPageFormat(final PageFormatModel value)
	{
		getPersistenceContext().setPropertyValue(PAGEFORMAT, value);
	}

	/**
	 * rootChapters and unassignedPages are typed as Collection rather than List, so their
	 * signatures make no promise about order; the component, media and principal attributes below
	 * are Lists.
	 */
	public Collection<ChapterModel> getRootChapters()
	{
		return getPersistenceContext().getPropertyValue(ROOTCHAPTERS);
	}

	public void setRootChapters(final Collection<ChapterModel> value)
	{
		getPersistenceContext().setPropertyValue(ROOTCHAPTERS, value);
	}

	public Collection<PageModel> getUnassignedPages()
	{
		return getPersistenceContext().getPropertyValue(UNASSIGNEDPAGES);
	}

	public void setUnassignedPages(final Collection<PageModel> value)
	{
		getPersistenceContext().setPropertyValue(UNASSIGNEDPAGES, value);
	}

	/**
	 * Planned and reached revenue are Double wrappers, so unboxing a null stored value to double
	 * throws. Nothing in this class computes one revenue figure from the other.
	 */
	public Double getPlannedRevenue()
	{
		return getPersistenceContext().getPropertyValue(PLANNEDREVENUE);
	}

	public void setPlannedRevenue(final Double value)
	{
		getPersistenceContext().setPropertyValue(PLANNEDREVENUE, value);
	}

	public Double getReachedRevenue()
	{
		return getPersistenceContext().getPropertyValue(REACHEDREVENUE);
	}

	public void setReachedRevenue(final Double value)
	{
		getPersistenceContext().setPropertyValue(REACHEDREVENUE, value);
	}

	/**
	 * previewImages, previewPdfs and previews are three distinct attributes holding CometFileModel
	 * elements under three keys. A file set in one collection does not appear in the others
	 * through this class.
	 */
	public Collection<CometFileModel> getPreviewImages()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWIMAGES);
	}

	public void setPreviewImages(final Collection<CometFileModel> value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWIMAGES, value);
	}

	public Collection<CometFileModel> getPreviewPdfs()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWPDFS);
	}

	public void setPreviewPdfs(final Collection<CometFileModel> value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWPDFS, value);
	}

	public List<PublicationComponentModel> getComponents()
	{
		return getPersistenceContext().getPropertyValue(COMPONENTS);
	}

	/**
	 * Stores the given list as the new value of components, replacing the previous list rather
	 * than adding to it.
	 */
	public void setComponents(final List<PublicationComponentModel> value)
	{
		getPersistenceContext().setPropertyValue(COMPONENTS, value);
	}

	public List<MediaModel> getMedia()
	{
		return getPersistenceContext().getPropertyValue(MEDIA);
	}

	public void setMedia(final List<MediaModel> value)
	{
		getPersistenceContext().setPropertyValue(MEDIA, value);
	}

	/**
	 * Write and read principals are separate lists, and setting one does not change the other.
	 */
	public List<PrincipalModel> getWritePrincipals()
	{
		return getPersistenceContext().getPropertyValue(WRITEPRINCIPALS);
	}

	public void setWritePrincipals(final List<PrincipalModel> value)
	{
		getPersistenceContext().setPropertyValue(WRITEPRINCIPALS, value);
	}

	public List<PrincipalModel> getReadPrincipals()
	{
		return getPersistenceContext().getPropertyValue(READPRINCIPALS);
	}

	public void setReadPrincipals(final List<PrincipalModel> value)
	{
		getPersistenceContext().setPropertyValue(READPRINCIPALS, value);
	}

	public Collection<CometFileModel> getPreviews()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWS);
	}

	public void setPreviews(final Collection<CometFileModel> value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWS, value);
	}
}
