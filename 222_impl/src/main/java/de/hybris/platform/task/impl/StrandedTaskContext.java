/*
 * Holds what is known about one stranded task as it passes through the stranded-items registry:
 * its PK, why it is stranded, the runtime config holder, and, for retries, the next execution date
 * and turn number. Instances are made only through the nested Builder, whose values the private
 * constructor copies once. Afterwards the PK, root cause and config holder can still be replaced
 * through setters, while next execution and turn stay fixed.
 */
package de.hybris.platform.task.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.util.StrandedItemsRegistry;

import java.util.Date;

public final class StrandedTaskContext extends StrandedItemsRegistry.StrandedItemContext {
	private RuntimeConfigHolder runtimeConfigHolder;
	private PK pk;

	private StrandedTaskFailureRootCause failureRootCause;

	private Date nextExecution;
	private int turn;

	/**
	 * Copies every builder field, so a field the builder never set stays null here, or 0 for the
	 * turn.
	 */
	private StrandedTaskContext(final Builder builder) {
		this.runtimeConfigHolder = builder.runtimeConfigHolder;
		this.pk = builder.pk;
		this.failureRootCause = builder.failureRootCause;
		this.nextExecution = builder.nextExecution;
		this.turn = builder.turn;
	}

	public static Builder builder() {
		return new Builder();
	}

	public RuntimeConfigHolder getRuntimeConfigHolder() {
		return runtimeConfigHolder;
	}

	public void setRuntimeConfigHolder(final RuntimeConfigHolder runtimeConfigHolder) {
		this.runtimeConfigHolder = runtimeConfigHolder;
	}

	public PK getPk() {
		return pk;
	}

	public int getTurn() {
		return turn;
	}

	public Date getNextExecution() {
		return nextExecution;
	}

	public void setPk(final PK pk) {
		this.pk = pk;
	}

	public StrandedTaskFailureRootCause getFailureRootCause() {
		return failureRootCause;
	}

	public void setFailureRootCause(final StrandedTaskFailureRootCause failureRootCause) {
		this.failureRootCause = failureRootCause;
	}

	public enum StrandedTaskFailureRootCause {
		UNLOCK,
		DELETE,
		RETRY
	}

	public static final class Builder {
		private RuntimeConfigHolder runtimeConfigHolder;
		private Date nextExecution;
		private int turn;
		private PK pk;
		private StrandedTaskFailureRootCause failureRootCause;

		public Builder withRuntimeConfigHolder(final RuntimeConfigHolder val) {
			runtimeConfigHolder = val;
			return this;
		}

		/**
		 * This is the only way to set the value read by getNextExecution, since the built context
		 * has no setter for it.
		 */
		public Builder withNextExecutionForRetry(final Date nextExecutionDate) {
			nextExecution = nextExecutionDate;
			return this;
		}

		/**
		 * Stored as turn and read back through getTurn; if this is never called, the turn is 0.
		 */
		public Builder withTurnRetry(final int turnRetry) {
			turn = turnRetry;
			return this;
		}

		public Builder withPk(final PK val) {
			pk = val;
			return this;
		}

		public Builder withFailureRootCause(final StrandedTaskFailureRootCause val) {
			failureRootCause = val;
			return this;
		}

		public StrandedTaskContext build() {
			return new StrandedTaskContext(this);
		}
	}
}
