/*
 * Tracks export progress per record store, and whether the whole operation has finished. Each
 * store gets an entry through addStatistics. After that, addDataItems counts items announced for
 * it and addAlreadyExported counts items written. The operation is finished when every entry has
 * matching counts and the number of entries equals the operation's noOfOperations(). At that point
 * finished() counts down the latch given to the constructor. Public methods lock on this object.
 */
package de.hybris.platform.oblarix.si;

import de.hybris.platform.oblarix.items.IndexOperation;
import de.hybris.platform.oblarix.items.RecordStoreConfig;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class ProgressStatistics {
	protected static final Logger LOG = Logger.getLogger(ProgressStatistics.class.getName());

	/**
	 * Keyed by record store config; addStatistics puts each entry, and a second put for an equal
	 * key replaces it and resets its counts.
	 */
	private final Map<RecordStoreConfig, ProgressStatisticsData> statistics = new ConcurrentHashMap<>();
	private final IndexOperation operation;
	private final CountDownLatch countDownLatch;
	/**
	 * Only summed and logged; it plays no part in deciding whether the export is finished.
	 */
	private int missingItems = 0;

	public ProgressStatistics(IndexOperation operation, CountDownLatch countDownLatch) {
		this.operation = operation;
		this.countDownLatch = countDownLatch;
	}

	/**
	 * Each call that returns true counts the latch down again. Example: with noOfOperations 2 and
	 * one store at 5 / 5, the result is false because the second store is not yet registered.
	 */
	public synchronized boolean finished() {
		for (ProgressStatisticsData statistic : statistics.values()) {
			if (!statistic.finished()) {
					return false;
			}
		}

		if (allProcessessStarted()) {
			countDownLatch.countDown();
			return true;
		}
		return false;
	}

	private boolean allProcessessStarted() {
		if (statistics.size() == operation.noOfOperations()) {
			return true;
		}
		return false;
	}

	/**
	 * The store must already be registered through addStatistics; otherwise get returns null and
	 * this call throws.
	 */
	public synchronized void addDataItems(int dataItems, RecordStoreConfig recordStoreData) {
		statistics.get(recordStoreData).addDataItems(dataItems);
	}

	public synchronized void addAlreadyExported(int alreadyExported, RecordStoreConfig recordStoreData) {
		statistics.get(recordStoreData).addAlreadyExported(alreadyExported);
	}

	public synchronized void printStatistics() {
		for (ProgressStatisticsData statistic : statistics.values()) {
			statistic.printStatistics();
		}
		LOG.debug("Missing items / not exported: " + missingItems);
	}

	private static class ProgressStatisticsData {
		private final AtomicInteger dataItems = new AtomicInteger(0);
		private final AtomicInteger alreadyExported = new AtomicInteger(0);
		private final String statisticsDescription;

		public ProgressStatisticsData(String statisticsDescription) {
			this.statisticsDescription = statisticsDescription;
		}

		public boolean finished() {
			// Equal zero counts also count as finished, so a store registered with no items yet
			// does not hold up completion.
			if (dataItems.get() == alreadyExported.get()) {
				return true;
			}
			return false;
		}

		public void addDataItems(int dataItems) {
			this.dataItems.addAndGet(dataItems);
		}

		public void addAlreadyExported(int alreadyExported) {
			this.alreadyExported.addAndGet(alreadyExported);
		}

		public void printStatistics() {
			LOG.debug("Export " + statisticsDescription + ": " + alreadyExported.get() + " / " + dataItems.get());
		}
	}

	public synchronized void addStatistics(RecordStoreConfig recordStoreConfig) {
		// The description used in log lines is the store's type.
		statistics.put(recordStoreConfig, new ProgressStatisticsData(recordStoreConfig.getType().toString()));
	}

	public synchronized Set<RecordStoreConfig> getRecordStores() {
		return new HashSet<>(statistics.keySet());
	}

	public synchronized void addMissingItems(int missingItems) {
		this.missingItems += missingItems;
	}
}
