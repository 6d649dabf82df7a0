package de.hybris.platform.bmecat.jalo;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cronjob.jalo.BatchJob;
import de.hybris.platform.cronjob.jalo.ChangeDescriptor;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * The jalo item of the type BMECatImportBatchJob: it imports the articles of a BMEcat import cron job's document as
 * products of the cron job's catalog version (the article's supplier id as code, its short and long descriptions as
 * name and description in the cron job's language): a new or updated article creates or changes its product, a
 * deleted one removes it. A price update (<code>T_UPDATE_PRICES</code>) changes no product. A cron job that records its
 * changes records each product created, changed (with its name and description before) or removed, so that the job can
 * undo the import.
 */
public class BMECatImportBatchJob extends BatchJob
{
	private static final long serialVersionUID = 1L;

	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob)
	{
		final BMECatImportCronJob importCronJob = (BMECatImportCronJob) cronJob;
		final BMECatDocument document;
		try
		{
			document = new BMECatDocument(importCronJob.getJobMedia().getData());
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the document of " + importCronJob.getCode(), 0);
		}
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CatalogVersionModel version = modelService.get(importCronJob.getCatalogVersion().getPK());
		final Language language = importCronJob.getImportLanguage() != null ? importCronJob.getImportLanguage()
				: getSession().getSessionContext().getLanguage();
		int imported = 0;
		if (!"T_UPDATE_PRICES".equals(document.getTransactionMode()))
		{
			for (final BMECatDocument.Article each : document.getArticles())
			{
				importArticle(importCronJob, modelService, version, language, each);
				imported++;
			}
		}
		importCronJob.setArticleCount(imported);
		importCronJob.appendLogText(imported + " articles of " + document.getTransactionMode() + " imported into "
				+ version.getCatalog().getId() + ":" + version.getVersion());
		return importCronJob.getFinishedResult(true);
	}

	private void importArticle(final CronJob cronJob, final ModelService modelService, final CatalogVersionModel version,
			final Language language, final BMECatDocument.Article article)
	{
		final Locale locale = language.getLocale();
		if (article.getCode() == null || article.getCode().isEmpty())
		{
			throw new IllegalArgumentException("an article without supplier id");
		}
		final Map<String, Object> params = new HashMap<>();
		params.put("code", article.getCode());
		params.put("version", version);
		final List<ProductModel> found = ((FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService")).<ProductModel> search(
				"SELECT {pk} FROM {Product} WHERE {code} = ?code AND {catalogVersion} = ?version", params).getResult();
		if ("delete".equals(article.getMode()))
		{
			for (final ProductModel each : found)
			{
				record(cronJob, ChangeDescriptor.REMOVED, modelService, each, null);
			}
			modelService.removeAll(found);
			return;
		}
		final ProductModel product;
		if (found.isEmpty())
		{
			product = modelService.create(ProductModel.class);
			product.setCode(article.getCode());
			product.setCatalogVersion(version);
		}
		else
		{
			product = found.get(0);
			final Map<String, Object> previous = new HashMap<>();
			if (article.getName() != null)
			{
				previous.put(ProductModel.NAME, localized(language, product.getName(locale)));
			}
			if (article.getDescription() != null)
			{
				previous.put(ProductModel.DESCRIPTION, localized(language, product.getDescription(locale)));
			}
			record(cronJob, ChangeDescriptor.MODIFIED, modelService, product, previous);
		}
		if (article.getName() != null)
		{
			product.setName(article.getName(), locale);
		}
		if (article.getDescription() != null)
		{
			product.setDescription(article.getDescription(), locale);
		}
		modelService.save(product);
		if (found.isEmpty())
		{
			record(cronJob, ChangeDescriptor.NEW, modelService, product, null);
		}
	}

	/**
	 * Records the change of the product if the cron job records its changes.
	 */
	private static void record(final CronJob cronJob, final String changeType, final ModelService modelService,
			final ProductModel product, final Map<String, Object> previous)
	{
		if (cronJob.isChangeRecordingEnabledAsPrimitive())
		{
			cronJob.addChange(changeType, (Item) modelService.getSource(product), previous, "product " + product.getCode());
		}
	}

	private static Map<String, Object> localized(final Language language, final String value)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(language.getIsoCode(), value);
		return values;
	}
}
