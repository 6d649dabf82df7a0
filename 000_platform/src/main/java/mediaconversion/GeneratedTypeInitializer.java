package mediaconversion;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.media.MediaFormat;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the mediaconversion extension: the conversion formats (a media format with the conversion
 * that makes a media of it from a master and the mime type it makes), the master of a media container and its
 * conversion status, the original that a converted media was made from, and the meta data extracted from a media's
 * data (code, value and group, a part of the media); the error logs of failed conversions, kept by their container,
 * and the cron job that extracts meta data. Its types are kept in their super types' deployments.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createItemType("ConversionMediaFormat", "MediaFormat", MediaFormat.class, null, false, null, false);
		createItemType("MediaMetaData", "GenericItem", GenericItem.class, null, false, null, false);
		createRelationType("MediaToMediaMetaDataRel", null, true);
		createEnumerationType("ConversionStatus", null);
		createItemType("ConversionErrorLog", "GenericItem", GenericItem.class, null, false, null, false);
		createRelationType("ContainerToConversionErrorLogRel", null, true);
		createCollectionType("MediaAddOnList", "Media", 2);
		createItemType("AbstractMediaCronJob", "CronJob", CronJob.class, null, false, null, true);
		createItemType("ExtractMediaMetaDataCronJob", "AbstractMediaCronJob", CronJob.class, null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// a conversion of ImageMagick's syntax, e.g. "-resize 200x200"
		createPropertyAttribute("ConversionMediaFormat", "conversion", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("ConversionMediaFormat", "mimeType", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("MediaContainer", "master", null, "Media", 31, null, null);
		createPropertyAttribute("MediaContainer", "conversionStatus", null, "ConversionStatus", 31, null, null);
		createPropertyAttribute("Media", "original", null, "Media", 31, null, null);
		createPropertyAttribute("MediaMetaData", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("MediaMetaData", "value", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("MediaMetaData", "groupName", null, "java.lang.String", 31, null, null);
		createRelationAttributes("MediaToMediaMetaDataRel", false, "media", "Media", true, 31, false, false, 0, "metaData",
				"MediaMetaData", true, 63, true, false, 1);
		// the format a conversion starts from (else the master), the strategy that converts, and medias it adds
		createPropertyAttribute("ConversionMediaFormat", "inputFormat", null, "ConversionMediaFormat", 31, null, null);
		createPropertyAttribute("ConversionMediaFormat", "conversionStrategy", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("ConversionMediaFormat", "mediaAddOns", null, "MediaAddOnList", 31, null, null);
		// a conversion that failed: the media it started from, the format it should have made, and why
		createPropertyAttribute("ConversionErrorLog", "sourceMedia", null, "Media", 31, null, null);
		createPropertyAttribute("ConversionErrorLog", "targetFormat", null, "ConversionMediaFormat", 31, null, null);
		createPropertyAttribute("ConversionErrorLog", "errorMessage", null, "java.lang.String", 31, null, null);
		createRelationAttributes("ContainerToConversionErrorLogRel", false, "container", "MediaContainer", true, 31, false,
				false, 0, "conversionErrorLog", "ConversionErrorLog", true, 63, true, false, 1);
		createPropertyAttribute("ExtractMediaMetaDataCronJob", "containerMediasOnly", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("ExtractMediaMetaDataCronJob", "includeConverted", null, "java.lang.Boolean", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createEnumerationValues("ConversionStatus", false,
				Arrays.asList("EMPTY", "UNCONVERTED", "PARTIALLY_CONVERTED", "CONVERTED"));
		connectRelation("MediaToMediaMetaDataRel", false, "media", "Media", true, 31, "metaData", "MediaMetaData", true, 63,
				true, true);
		setItemTypeProperties("ConversionMediaFormat", false, true, true, null, new HashMap());
		setItemTypeProperties("MediaMetaData", false, true, true, null, new HashMap());
		connectRelation("ContainerToConversionErrorLogRel", false, "container", "MediaContainer", true, 31, "conversionErrorLog",
				"ConversionErrorLog", true, 63, true, true);
		setItemTypeProperties("ConversionErrorLog", false, true, true, null, new HashMap());
		setItemTypeProperties("AbstractMediaCronJob", false, true, true, null, new HashMap());
		setItemTypeProperties("ExtractMediaMetaDataCronJob", false, true, true, null, new HashMap());
		setDefaultProperties("ConversionStatus", true, true, null);
	}
}
