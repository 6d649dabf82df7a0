/*
 * Exports an index schema to Endeca record stores one language at a time, then triggers the
 * matching EAC update for that language. For each language it builds an export context and either
 * hands writing and committing to the export flow gateway, or writes the data, schema, dimension
 * value and precedence rule stores itself and commits them. Data records are written in pages by a
 * fixed thread pool, and each task takes on the calling thread's tenant and session attributes. A
 * per-language ProgressStatistics collects the record stores that were touched, and the commit
 * step walks exactly that set. Open transactions are rolled back after every language.
 */
package de.hybris.platform.hyend2.services.impl;

import com.endeca.itl.record.PropertyValue;
import com.endeca.itl.record.Record;
import com.endeca.itl.recordstore.RecordStoreConfigurationException;
import com.endeca.itl.recordstore.RecordStoreException;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.oblarix.exceptions.Hyend2CannotWriteToRecordstoreException;
import de.hybris.platform.oblarix.factories.RecordStoreFactory;
import de.hybris.platform.oblarix.items.Dimension;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.items.IndexElement;
import de.hybris.platform.oblarix.items.IndexOperation;
import de.hybris.platform.oblarix.items.PrecedenceRule;
import de.hybris.platform.oblarix.items.Property;
import de.hybris.platform.oblarix.items.RecordStoreConfig;
import de.hybris.platform.oblarix.items.RecordStoreData;
import de.hybris.platform.oblarix.items.Resolvable;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.hyend2.recordstore.constants.RecordStoreType;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.oblarix.resolvers.taxonomy.TaxonomyResolver;
import de.hybris.platform.hyend2.services.ExportQueryService;
import de.hybris.platform.hyend2.services.ExportService;
import de.hybris.platform.hyend2.services.IndexSchemaService;
import de.hybris.platform.hyend2.services.PropertyResolverService;
import de.hybris.platform.hyend2.services.endeca.EndecaEacClientService;
import de.hybris.platform.hyend2.services.endeca.EndecaRecordStoreService;
import de.hybris.platform.oblarix.si.ExportGateway;
import de.hybris.platform.oblarix.si.ProgressStatistics;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.log4j.Logger;
import org.springframework.util.StopWatch;

/**
 * Default implementation of {@link ExportService}
 */
public class DefaultExportService implements ExportService {

  /**
   * Size of the fixed thread pool; a new pool of this size is created for every data query, so a
   * change applies from the next query.
   */
  private int noOfThreads = 1;

  /**
   * Number of PKs handled by one export task and one writeRecords call; it is the divisor in the
   * page count, so a value of zero makes exportData throw ArithmeticException.
   */
  private int recordsPerPage = 100;

  protected static final Logger LOG = Logger.getLogger(DefaultExportService.class.getName());

  private IndexSchemaService indexSchemaService;
  private CommonI18NService commonI18NService;
  private EndecaEacClientService endecaEacClientService;
  private RecordStoreFactory recordStoreFactory;
  private EndecaRecordStoreService endecaRecordStoreService;
  private ExportQueryService exportQueryService;
  private ModelService modelService;
  private PropertyResolverService propertyResolverService;
  private ExportGateway exportGateway;


  /**
   * Runs per language: write the record stores, commit them (through the export flow where its gateway
   * is set), then start the EAC update for that language. The last index time is updated only if every
   * language finishes without an exception.
   */
  @Override
public void export(final Hyend2IndexSchemaModel indexSchema, final List<LanguageModel> languages, final String indexOperation, final Collection<String> itemsToExport) throws Exception {
    // The runtime schema configuration is looked up by the model's name and supplies record store
    // data, queries, catalog versions and the EAC config per language.
    final HyendIndexSchema schemaConfiguration = indexSchemaService.getIndexSchemaByName(indexSchema.getName());
    final IndexOperation indexOp = IndexOperation.fromString(indexOperation);
    final RecordStoreData recordStoreData = schemaConfiguration.getRecordStoreData();


    LOG.info("==== Starting export for index schema: " + indexSchema.getName() + " ====");
    final StopWatch stopWatch = new StopWatch();
    stopWatch.start();

    // Languages run one after another; an exception in any language stops the loop and skips
    // updateLastIndexTime, while the finally block still rolls back.
    for (final LanguageModel lang : languages) {
      try {
        // A fresh statistics object per language, so the commit step only sees the record stores
        // registered for this language. The export flow counts the latch down once it has
        // committed them.
        final CountDownLatch flowFinished = new CountDownLatch(1);
        // The latch is handed over only when a gateway exists; on the local path the statistics
        // get null and nobody waits on it.
        final ProgressStatistics progress = new ProgressStatistics(indexOp, exportGateway == null ? null : flowFinished);


        final Locale locale = commonI18NService.getLocaleForLanguage(lang);

        final ExportContext exportContext = new ExportContext(locale, indexOp);
        // The context carries the catalog versions, a copy of the schema's currencies and the
        // requested items; a non-empty item collection replaces the query result in exportData.
        exportContext.setCatalogVersions(schemaConfiguration.getCatalogVersions());
        exportContext.setCurrencies(new ArrayList<>(indexSchema.getCurrencies()));
        exportContext.setItemsToExport(itemsToExport);

        if (exportGateway != null) {
          // The flow writes and commits the record stores of the current language in this thread
          // (direct channels), so it has finished when the gateway returns, unless a store was
          // never written.
          exportGateway.export(schemaConfiguration, exportContext, recordStoreData, progress);
          // A count still at 1 means the flow returned without counting down, so no EAC update may
          // start on uncommitted stores.
          if (flowFinished.getCount() > 0) {
            throw new IllegalStateException("The export flow of index schema " + indexSchema.getName()
                + " did not write all record stores of " + lang.getIsocode());
          }
        } else {
          //export to the record stores for the current language
          exportData(schemaConfiguration, recordStoreData, progress, locale, exportContext);
          exportSchema(schemaConfiguration, recordStoreData, progress, locale, exportContext);
          exportDimvals(schemaConfiguration, recordStoreData, progress, locale, exportContext);
          exportPrules(schemaConfiguration, recordStoreData, progress, locale, exportContext);

          //commit all transactions for current language
          commitTransactions(progress);
        }

        //Run baseline or partial update
        switch (indexOp) {
        // BASELINE runs a full baseline update, PARTIAL and DELETE share the partial update, and
        // any other operation only writes and commits the stores.
        case BASELINE:
          endecaEacClientService.runBaselineUpdate(schemaConfiguration.getEacConfig(lang.getIsocode()));
          break;
        case PARTIAL:
        case DELETE:
          endecaEacClientService.runPartialUpdate(schemaConfiguration.getEacConfig(lang.getIsocode()));
          break;
        default:
          //Do nothing...
        }
      } finally {
        LOG.debug("Rollback hanging transactions...");
        // Runs after commit on success and after a failure too, so a transaction left open by an
        // exception before commitTransactions is rolled back before the next language or the
        // rethrow.
        recordStoreFactory.rollbackAllTransactions();
      }
    }

    //Update last index export time
    updateLastIndexTime(indexSchema);

    stopWatch.stop();
    LOG.info("Export for index schema: " + indexSchema.getName() + " took " + stopWatch.getTotalTimeSeconds()
        + " seconds.");
  }


  /**
   * When the flag is set, the precedence rule store is cleared on every operation, not only on
   * baseline, and is registered in progress so commitTransactions commits it.
   */
  private void exportPrules(final HyendIndexSchema schemaConfiguration, final RecordStoreData recordStoreData,
                            final ProgressStatistics progress, final Locale locale,
                            final ExportContext exportContext)
                                throws RecordStoreConfigurationException, RecordStoreException {
    if (exportContext.exportPrules()) {
      final RecordStoreConfig recordStoreConfigPrules =
          recordStoreData.getRecordStoreConfig(locale, RecordStoreType.PRULES);
      endecaRecordStoreService.clearRecordStore(recordStoreConfigPrules);
      progress.addStatistics(recordStoreConfigPrules);
      exportPrules(schemaConfiguration, progress, recordStoreConfigPrules);

    }
  }

  /**
   * Builds one record per precedence rule and writes them in a single call; counts go to progress
   * as expected before the write and as exported after it.
   */
  private void exportPrules(final HyendIndexSchema schemaConfiguration, final ProgressStatistics progress,
                            final RecordStoreConfig recordStoreConfigPrules) throws RecordStoreConfigurationException,
                                RecordStoreException {
    final List<PrecedenceRule> precRules = schemaConfiguration.getPrecedenceRules();

    final List<Record> records = new ArrayList<Record>();
    for (final PrecedenceRule rule : precRules) {
      records.add(rule.getRecord());
    }
    progress.addDataItems(records.size(), recordStoreConfigPrules);
    endecaRecordStoreService.writeRecords(recordStoreConfigPrules, records);
    progress.addAlreadyExported(records.size(), recordStoreConfigPrules);
    progress.printStatistics();
  }

  /**
   * Only a baseline clears the data store, so partial and delete runs write on top of the records
   * already there. The store is registered in progress in every case.
   */
  private void exportData(final HyendIndexSchema schemaConfiguration, final RecordStoreData recordStoreData,
                          final ProgressStatistics progress, final Locale locale, final ExportContext exportContext)
                              throws RecordStoreConfigurationException, RecordStoreException, InterruptedException {
    final RecordStoreConfig recordStoreConfigData = recordStoreData.getRecordStoreConfig(locale, RecordStoreType.DATA);
    if (exportContext.getIndexOperation() == IndexOperation.BASELINE) {
      //Clear record store in case of baseline
      endecaRecordStoreService.clearRecordStore(recordStoreConfigData);
    }
    progress.addStatistics(recordStoreConfigData);
    exportData(schemaConfiguration, progress, exportContext, recordStoreConfigData);
  }

  /**
   * When the flag is set, the schema store is always cleared and rebuilt from scratch, then
   * registered for commit.
   */
  private void exportSchema(final HyendIndexSchema schemaConfiguration, final RecordStoreData recordStoreData,
                            final ProgressStatistics progress, final Locale locale, final ExportContext exportContext)
                                throws RecordStoreConfigurationException, RecordStoreException {
    if (exportContext.exportSchema()) {
      final RecordStoreConfig recordStoreConfigSchema =
          recordStoreData.getRecordStoreConfig(locale, RecordStoreType.SCHEMA);
      endecaRecordStoreService.clearRecordStore(recordStoreConfigSchema);
      progress.addStatistics(recordStoreConfigSchema);
      exportSchema(schemaConfiguration, progress, recordStoreConfigSchema, exportContext);
    }
  }

  /**
   * When the flag is set, the dimension value store is always cleared, registered for commit, and
   * then filled from the taxonomy resolvers.
   */
  private void exportDimvals(final HyendIndexSchema schemaConfiguration, final RecordStoreData recordStoreData,
                             final ProgressStatistics progress, final Locale locale, final ExportContext exportContext)
                                 throws RecordStoreConfigurationException, RecordStoreException {
    if (exportContext.exportDimvals()) {
      final RecordStoreConfig recordStoreConfigDimvals =
          recordStoreData.getRecordStoreConfig(locale, RecordStoreType.DIMVALS);
      endecaRecordStoreService.clearRecordStore(recordStoreConfigDimvals);
      progress.addStatistics(recordStoreConfigDimvals);
      exportDimvals(schemaConfiguration, progress, exportContext, recordStoreConfigDimvals);
    }
  }

  /**
   * Runs each schema query in turn and blocks until every page of that query is written before
   * starting the next. If explicit items were given, the same PK list is exported once for each
   * query instead of running the query.
   */
  private void exportData(final HyendIndexSchema schemaConfiguration, final ProgressStatistics progress,
                          final ExportContext exportContext, final RecordStoreConfig recordStoreConfigData)
                              throws InterruptedException {
    final List<FlexibleSearchQuery> queries = schemaConfiguration.queries(exportContext);
    for (final FlexibleSearchQuery query : queries) {
      List<String> pks = null;

      if (exportContext.getItemsToExport().isEmpty()) {
        pks = exportQueryService.queryForPksToExport(query);
      } else {
        pks = new ArrayList<String>(exportContext.getItemsToExport());
      }


      // Example: 250 PKs with 100 per page give 250 % 100 = 50, so 250 / 100 + 1 = 3 pages
      // covering [0,100), [100,200) and [200,250). With 0 PKs there are no pages, the latch starts
      // at 0 and await returns at once.
      final int size = pks.size();
      progress.addDataItems(size, recordStoreConfigData);
      final int pages = (size % recordsPerPage) == 0 ? (size / recordsPerPage) : ((size / recordsPerPage) + 1);
      final CountDownLatch latch = new CountDownLatch(pages);
      // First record store failure of any page, rethrown on this thread once all pages are done.
      final AtomicReference<Hyend2CannotWriteToRecordstoreException> writeFailure = new AtomicReference<>();
      // A new pool is built per query and shut down after submission; shutdown lets the queued
      // tasks finish.
      final ExecutorService executorService = Executors.newFixedThreadPool(noOfThreads);
      LOG.debug("Pages: " + pages);
      for (int i = 0; i < pages; i++) {
        final int start = i * recordsPerPage;
        final int end = (i + 1) * recordsPerPage < size ? (i + 1) * recordsPerPage : size;
        LOG.debug("Start: " + start + ", end: " + end);

        // The local class reads the enclosing method's schemaConfiguration, exportContext,
        // progress, writeFailure and recordStoreConfigData, so all tasks share those objects and
        // the same ProgressStatistics.
        class DataExportThread implements Runnable {

          private final List<String> pks;
          private final CountDownLatch latch;
          private final Tenant tenant;
          private final Map attributes;

          public DataExportThread(final List<String> pks, final CountDownLatch latch, final Tenant tenant, final Map attributes) {
            this.pks = pks;
            this.latch = latch;
            this.tenant = tenant;
            this.attributes = attributes;
          }

          @Override
          public void run() {
            try {
              // Pool threads do not inherit the caller's tenant or session, so both are set before
              // any model lookup.
              prepareNewThread();

              final List<Record> recordsToWrite = new ArrayList<Record>();

              // A failure on one PK is logged and counted as one missing item; the rest of the
              // page is still resolved and written.
              for (final String pk : pks) {
                try {
                  ItemModel item;
                  item = modelService.get(PK.parse(pk));


                  final Set<Property> propertiesSet =
                      propertyResolverService.getPropertiesForType(schemaConfiguration, item,
                          exportContext);
                  final List<PropertyValue> properties =
                      propertyResolverService.resolveValues(propertiesSet, exportContext, item);

                  final Set<Dimension> dimensionsSet =
                      propertyResolverService.getDimensionsForType(schemaConfiguration, item,
                          exportContext);


                  // Dimension values go into the same list as property values, so a single record
                  // holds both for the item.
                  properties.addAll(propertyResolverService.resolveValues(dimensionsSet, exportContext, item));

                  final Record newRecord = createRecordFromProperties(properties);
                  recordsToWrite.add(newRecord);
                } catch (final Exception ex) {
                  LOG.error("Cannot export item with pk: " + pk + " due to exception... ", ex);
                  progress.addMissingItems(1);
                }
              }
              // One writeRecords call writes the whole page, so a store failure here loses every
              // record of the page.
              DefaultExportService.this.endecaRecordStoreService.writeRecords(recordStoreConfigData, recordsToWrite);
              progress.addAlreadyExported(recordsToWrite.size(), recordStoreConfigData);
              progress.printStatistics();
            } catch (final RecordStoreConfigurationException e) {
              progress.addMissingItems(pks.size());
              LOG.error("Cannot export: " + pks.size() + " items to Endeca due to exception... ");
              final Hyend2CannotWriteToRecordstoreException failed = new Hyend2CannotWriteToRecordstoreException(e);
              writeFailure.compareAndSet(null, failed);
              throw failed;
            } catch (final RecordStoreException e) {
              progress.addMissingItems(pks.size());
              LOG.error("Cannot export: " + pks.size() + " items to Endeca due to exception... ");
              final Hyend2CannotWriteToRecordstoreException failed = new Hyend2CannotWriteToRecordstoreException(e);
              writeFailure.compareAndSet(null, failed);
              throw failed;
            } catch (final Exception ex) {
              progress.addMissingItems(pks.size());
              LOG.error("Cannot export: " + pks.size() + " items to Endeca due to exception... ", ex);
            } finally {
              // Counting down in finally ensures latch.await returns even when a task fails.
              latch.countDown();
            }
          }

          /**
           * Prepare new thread for executing parallel export
           */
          private void prepareNewThread() {
            Registry.setCurrentTenant(tenant);
            JaloSession.getCurrentSession().setAttributes(attributes);
          }

          private Record createRecordFromProperties(final List<PropertyValue> properties) {
            final Record newRecord = new Record();
            for (final PropertyValue property : properties) {
              newRecord.addPropertyValue(property);
            }
            return newRecord;
          }
        }

        // Each task gets a subList view over a disjoint range of the same PK list, plus the tenant
        // and session attributes read on the submitting thread at submission time.
        executorService.execute(new DataExportThread(pks.subList(start, end), latch, Registry.getCurrentTenant(),
            JaloSession.getCurrentSession().getAttributes()));
      }
      executorService.shutdown();
      // Waits for every page of this query; the first recorded store failure is then rethrown on
      // the calling thread, which stops later queries and languages.
      latch.await();
      if (writeFailure.get() != null) {
        throw writeFailure.get();
      }
    }
  }

  /**
   * Commits only the stores registered through addStatistics in this language's progress, so a
   * store that was not exported stays uncommitted.
   */
  private void commitTransactions(final ProgressStatistics progress) throws RecordStoreConfigurationException,
      RecordStoreException {
    for (final RecordStoreConfig config : progress.getRecordStores()) {
      recordStoreFactory.commitTransactionForRecordStore(config);
    }
  }

  /**
   * Writes one batch per dimension of every index element; a dimension without a taxonomy resolver
   * still writes an empty batch.
   */
  private void exportDimvals(final HyendIndexSchema schemaConfiguration, final ProgressStatistics progress,
                             final ExportContext exportContext, final RecordStoreConfig recordStoreConfigDimvals)
                                 throws RecordStoreConfigurationException, RecordStoreException {
    List<Record> recordsDimvals;
    for (final IndexElement indexElement : schemaConfiguration.getIndexElements()) {
      for (final Dimension dimension : indexElement.getDimensions()) {

        // Reset on each dimension so a resolver-less dimension does not write the previous
        // dimension's records again.
        recordsDimvals = Collections.emptyList();

        final TaxonomyResolver taxonomyResolver = dimension.getTaxonomyResolver();
        if (taxonomyResolver != null) {
          recordsDimvals = taxonomyResolver.resolveValues(exportContext, dimension, schemaConfiguration);
        }

        progress.addDataItems(recordsDimvals.size(), recordStoreConfigDimvals);
        endecaRecordStoreService.writeRecords(recordStoreConfigDimvals, recordsDimvals);
        progress.addAlreadyExported(recordsDimvals.size(), recordStoreConfigDimvals);
        progress.printStatistics();
      }
    }
  }

  /**
   * Writes one schema record per resolvable the resolver service returns, each built from that
   * resolvable's schema property values, in one write.
   */
  private void exportSchema(final HyendIndexSchema schemaConfiguration, final ProgressStatistics progress,
                            final RecordStoreConfig recordStoreConfigSchema, final ExportContext exportContext)
                                throws RecordStoreConfigurationException, RecordStoreException {
    final List<Resolvable> resolvables = propertyResolverService.getAllResolvables(schemaConfiguration, exportContext);
    final List<Record> records = new ArrayList<Record>();
    for (final Resolvable mapping : resolvables) {
      final Record record = new Record();
      for (final PropertyValue prop : mapping.getPropertyValuesForSchema()) {
        record.addPropertyValue(prop);
      }
      records.add(record);
    }
    progress.addDataItems(records.size(), recordStoreConfigSchema);
    endecaRecordStoreService.writeRecords(recordStoreConfigSchema, records);
    progress.addAlreadyExported(records.size(), recordStoreConfigSchema);
    progress.printStatistics();
  }

  private void updateLastIndexTime(final Hyend2IndexSchemaModel indexSchema) {
    indexSchemaService.updateLastIndexTime(indexSchema.getName());
  }

  /**
   * @param indexSchemaService the indexSchemaService to set
   */
  public void setIndexSchemaService(final IndexSchemaService indexSchemaService) {
    this.indexSchemaService = indexSchemaService;
  }

  /**
   * @param commonI18NService the commonI18NService to set
   */
  public void setCommonI18NService(final CommonI18NService commonI18NService) {
    this.commonI18NService = commonI18NService;
  }

  /**
   * @param endecaEacClientService the endecaEacClientService to set
   */
  public void setEndecaEacClientService(final EndecaEacClientService endecaEacClientService) {
    this.endecaEacClientService = endecaEacClientService;
  }

  /**
   * @param recordStoreFactory the recordStoreFactory to set
   */
  public void setRecordStoreFactory(final RecordStoreFactory recordStoreFactory) {
    this.recordStoreFactory = recordStoreFactory;
  }

  /**
   * @param endecaRecordStoreService the endecaRecordStoreService to set
   */
  public void setEndecaRecordStoreService(final EndecaRecordStoreService endecaRecordStoreService) {
    this.endecaRecordStoreService = endecaRecordStoreService;
  }

  /**
   * @param exportQueryService the exportQueryService to set
   */
  public void setExportQueryService(final ExportQueryService exportQueryService) {
    this.exportQueryService = exportQueryService;
  }

  /**
   * @param modelService the modelService to set
   */
  public void setModelService(final ModelService modelService) {
    this.modelService = modelService;
  }

  /**
   * @param propertyResolverService the propertyResolverService to set
   */
  public void setPropertyResolverService(final PropertyResolverService propertyResolverService) {
    this.propertyResolverService = propertyResolverService;
  }

  /**
   * @param exportGateway the gateway of the export flow that writes and commits the record stores of each language;
   *          without one, this service writes them itself
   */
  public void setExportGateway(final ExportGateway exportGateway) {
    this.exportGateway = exportGateway;
  }

  /**
   * @param noOfThreads the noOfThreads to set
   */
  public void setNoOfThreads(final int noOfThreads) {
    // Read when each query's pool is created, so a change affects the next query.
    this.noOfThreads = noOfThreads;
  }

  /**
   * @param recordsPerPage the recordsPerPage to set
   */
  public void setRecordsPerPage(final int recordsPerPage) {
    // Must be positive; it is read when pages are computed for each query.
    this.recordsPerPage = recordsPerPage;
  }
}
