/*
 * Keeps one bound SMPP connection per account-settings key and keeps it alive. getConnection looks
 * the account up in a concurrent map; when no entry exists it creates and binds a connection
 * through createNew under the pool lock, and it replaces an entry whose isValid check fails. Each
 * SMPPConnectionImpl observes its library Connection and forwards deliveries and submit responses
 * to an SMPPMessageListener, matching each response to the caller's token by sequence number. Each
 * one also runs a daemon thread that pings every PING_INTERVAL seconds and reconnects after too
 * many unanswered pings or a stalled bind. closeAllConnections closes and removes every pooled
 * entry.
 */
package de.hybris.platform.mobileservices.text.engine.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.RedeployUtilities;

import ie.omk.smpp.AlreadyBoundException;
import ie.omk.smpp.Connection;
import ie.omk.smpp.event.ConnectionObserver;
import ie.omk.smpp.event.ReceiverExceptionEvent;
import ie.omk.smpp.event.ReceiverExitEvent;
import ie.omk.smpp.event.SMPPEventAdapter;
import ie.omk.smpp.message.BindResp;
import ie.omk.smpp.message.DeliverSM;
import ie.omk.smpp.message.EnquireLinkResp;
import ie.omk.smpp.message.SubmitSM;
import ie.omk.smpp.message.SubmitSMResp;
import ie.omk.smpp.message.UnbindResp;
import ie.omk.smpp.util.AlphabetEncoding;
import ie.omk.smpp.util.EncodingFactory;
import ie.omk.smpp.util.MessageEncoding;
import ie.omk.smpp.version.SMPPVersion;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class SMPPConnectionPool
{
	private final static Logger LOG = Logger.getLogger(SMPPConnectionPool.class.getName());
	//Number of unanswered pings before reconnecting
	private final static int MAX_WAIT_FOR_LINK = 5;
	//Number of pings to wait for a bind/unbind to finish before reconnecting
	private final static int MAX_WAIT_FOR_BIND = 3;
	//Ping interval in seconds
	private final static int PING_INTERVAL=30;

	/**
	 * Concurrent map. Structural changes happen under synchronized(this), but getConnection reads
	 * it first without the lock.
	 */
	private final Map<SMPPSMSEngine.SMPPAccountSettings, SMPPConnectionImpl> connectionsMap = new ConcurrentHashMap<SMPPSMSEngine.SMPPAccountSettings, SMPPConnectionImpl>();

	/**
	 * Exposes the library Connection's inherited supportOptionalParams field, which createNew sets
	 * only once the bind is confirmed.
	 */
	class ExtendedConnection extends Connection
	{

		public ExtendedConnection(final String host, final int port, final boolean useAsynchronous) throws UnknownHostException
		{
			super(host, port, useAsynchronous);
		}

		public boolean isOptionalParametersSupported()
		{
			return supportOptionalParams;
		}

		public void setSupportOptionalParams(final boolean optParamsSupported)
		{
			supportOptionalParams = optParamsSupported;
		}
	}


	public interface SMPPConnection
	{
		SMPPSMSEngine.SMPPAccountSettings getSettings();

		ExtendedConnection getUnderlyingConnection();

		boolean isValid();

		void send(final SubmitSM ssm, Object token) throws Exception;
	}


	/**
	 * Acts both as the pooled handle and as the observer of its own library connection. The
	 * keep-alive thread and the receiver callbacks share closed, gotError and both counters
	 * without a lock.
	 */
	private class SMPPConnectionImpl extends SMPPEventAdapter implements SMPPConnection
	{
		private final SMPPSMSEngine.SMPPAccountSettings settings;
		/**
		 * Replaced by reconnect and set to null by close, by a reconnect during shutdown, or by a
		 * failed reconnect, in which case isValid reports false.
		 */
		private ExtendedConnection connection;
		private final Thread keepAliveThread;
		private boolean closed = false;
		private boolean gotError = false;
		private int waitingForLinkCounter = 0;
		private int waitingForBindCounter = 0;
		/**
		 * The tenant of the thread that created this connection, restored around reconnect because
		 * reconnect runs on the keep-alive thread.
		 */
		private final Tenant tenant;
		private final SMPPMessageListener listener;

		private class Waiting4ResponseToken
		{
			protected final long sendTimestamp;
			protected final Object token;
			protected final int sequenceNumber;

			public Waiting4ResponseToken(final Object token, final int sequenceNumber)
			{
				super();
				this.sendTimestamp = System.currentTimeMillis();
				this.token = token;
				this.sequenceNumber = sequenceNumber;
			}

			/**
			 * The check is inclusive: a token sent at t=1000 ms is still valid at t=6000 ms when
			 * maxWaitTime is 5000.
			 */
			public boolean isValid(final long maxWaitTime)
			{
				if (System.currentTimeMillis() - sendTimestamp <= maxWaitTime)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}

		/**
		 * Keyed by SubmitSM sequence number; an entry is removed when its response arrives and all
		 * entries are dropped on close.
		 */
		private final Map<Integer, Waiting4ResponseToken> responseMatchMap = new ConcurrentHashMap<Integer, SMPPConnectionImpl.Waiting4ResponseToken>(
				100);


		SMPPConnectionImpl(final SMPPMessageListener listener, final SMPPSMSEngine.SMPPAccountSettings settings, final ExtendedConnection conn)
		{
			super();
			this.listener = listener;
			this.settings = settings;

			this.connection = conn;
			// The connection arrives from createNew already bound with no observer, so only events
			// that come after this point reach this object.
			this.connection.addObserver(this);

			this.tenant = Registry.getCurrentTenantNoFallback();

			// The thread sleeps before each ping, so the first enquire_link goes out one interval
			// after construction, and the thread ends once closed is set.
			this.keepAliveThread = new Thread()
			{
				@Override
				public void run()
				{
					do
					{
						try
						{
							Thread.sleep(1000 * PING_INTERVAL);
						}
						catch (final InterruptedException e)
						{
							// interrupted by close(); the loop condition ends the thread
						}

						if (!closed)
						{
							ping();
						}
					}
					while (!closed);
				}
			};
			// Daemon, so a pooled connection never keeps the JVM running.
			this.keepAliveThread.setDaemon(true);
			this.keepAliveThread.start();
		}

		@Override
		public void receiverExit(final Connection source, final ReceiverExitEvent rev)
		{
			LOG.info(new StringBuilder().append("Receiver for ").append(this).append(" exited peacefully").toString());
		}

		@Override
		public void receiverExitException(final Connection source, final ReceiverExitEvent rev)
		{
			LOG.warn(new StringBuilder().append("Receiver exit due to exception for connection ").append(this)
					.append(" - waiting for reconnect...").toString());

			if (LOG.isDebugEnabled())
			{
				LOG.debug("Exception detail", rev.getException());
			}

			// gotError makes isValid false, so getConnection replaces this entry and the next ping
			// reconnects, unless the connection is still binding or unbinding.
			gotError = true;
		}

		@Override
		public void receiverException(final Connection source, final ReceiverExceptionEvent rev)
		{
			// After close, the teardown itself triggers receiver exceptions, and these are not
			// worth logging.
			if (closed)
			{
				return;
			}

			LOG.warn(new StringBuilder().append("Got receiver exception for connection ").append(this).toString());

			if (LOG.isDebugEnabled())
			{
				LOG.debug("Exception detail", rev.getException());
			}
		}

		@Override
		public void deliverSM(final Connection source, final DeliverSM dsm)
		{
			try
			{
				// Listener failures are caught so that they never reach the library's receiver
				// thread.
				this.listener.messageReceived(this, dsm);
			}
			catch (final Exception e)
			{
				LOG.error("error delivering message", e);
			}
		}

		@Override
		public void submitSMResponse(final Connection source, final SubmitSMResp smr)
		{
			try
			{
				// The token is null when no sent message is registered under the response's
				// sequence number.
				this.listener.messageSubmitted(this, smr, getMessageForResponse(smr));
			}
			catch (final Exception e)
			{
				LOG.error("error delivering submit response", e);
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see ie.omk.smpp.event.SMPPEventAdapter#queryLinkResponse(ie.omk.smpp.message.EnquireLinkResp)
		 */
		@Override
		public void queryLinkResponse(final Connection source, final EnquireLinkResp elr)
		{
			// Any enquire_link response proves the link is alive and resets the unanswered-ping
			// count.
			this.waitingForLinkCounter = 0;
		}


		/*
		 * (non-Javadoc)
		 * 
		 * @see ie.omk.smpp.event.SMPPEventAdapter#bindResponse(ie.omk.smpp.message.BindResp)
		 */
		@Override
		public void bindResponse(final Connection source, final BindResp bindResponse)
		{
			this.waitingForBindCounter = 0;
		}


		/*
		 * (non-Javadoc)
		 * 
		 * @see ie.omk.smpp.event.SMPPEventAdapter#unbindResponse(ie.omk.smpp.message.UnbindResp)
		 */
		@Override
		public void unbindResponse(final Connection source, final UnbindResp ubr)
		{
			this.waitingForBindCounter = 0;
		}


		/*
		 * Pings the SMSC to check that we are still bound. After MAX_WAIT_FOR_LINK unanswered pings, or a bind/unbind
		 * not finishing within MAX_WAIT_FOR_BIND pings, the connection is set up again.
		 */
		protected void ping()
		{
			// With the counter at 0 and no replies, ticks 1 to 5 send pings and raise the counter
			// to 5, and tick 6 reconnects, about six intervals after the last reply.
			if (isValid())
			{
				if (this.waitingForLinkCounter >= MAX_WAIT_FOR_LINK)
				{
					LOG.error(new StringBuilder()
							.append("Connection ").append(this).append(" has been waiting").append(this.waitingForLinkCounter)
							.append(" times - reconnecting now...").toString());
					this.reconnect();
				}
				else
				{
					try
					{
						if (LOG.isDebugEnabled())
						{
							LOG.debug(new StringBuilder().append("Keeping connection ").append(this).append(" alive").toString());
						}
						this.waitingForLinkCounter++;
						final ExtendedConnection conn = getUnderlyingConnection();
						synchronized (conn)
						{
							conn.enquireLink();
						}
					}
					catch (final Exception e)
					{
						LOG.error(new StringBuilder().append("Error keeping connection ").append(this).append(" alive").toString(),
								e);
						gotError = true;
						// The failed ping is not counted as unanswered; gotError alone makes the
						// next tick take the reconnect branch.
						this.waitingForLinkCounter--;
					}
				}
			}
			else if (isBinding() || isUnbinding())
			{
				// The counter rises once per tick, so a bind or unbind that is still pending on
				// the fourth tick forces a reconnect.
				if (this.waitingForBindCounter >= MAX_WAIT_FOR_BIND)
				{
					LOG.error(new StringBuilder().append("Connection ").append(this).append(" has been waiting")
							.append(this.waitingForBindCounter).append(" times to finish bind/unbind- reconnecting now...")
							.toString());
					this.reconnect();
				}
				else
				{
					this.waitingForBindCounter++;
				}
			}
			else
			{
				// Neither bound nor in a bind phase (after an error, or when connection is null):
				// reconnect on every tick until it succeeds.
				this.reconnect();
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * de.hybris.platform.mobileservices.text.engine.impl.SMPPConnectionPool.SMPPConnection#isValid()
		 */
		@Override
		public boolean isValid()
		{
			// All four conditions must hold; a bound connection that has reported a receiver error
			// still counts as invalid.
			if (!closed && !gotError && connection != null && connection.isBound())
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		protected boolean isBinding()
		{
			if (!closed && connection != null && connection.getState() == Connection.BINDING)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		protected boolean isUnbinding()
		{
			if (!closed && connection != null && connection.getState() == Connection.UNBINDING)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		protected void reconnect()
		{
			// The old connection is detached before it is closed, so its unbind events never reach
			// this object; the replacement gets this object as its observer.
			LOG.info(new StringBuilder().append("Re-connecting ").append(this).append("...").toString());

			if (this.connection != null)
			{
				this.connection.removeObserver(this);
				closeConnection(connection);
				this.connection = null;
			}

			// During shutdown no replacement is made and connection stays null, so isValid stays
			// false.
			if (!RedeployUtilities.isShutdownInProgress())
			{
				final Tenant current = Registry.getCurrentTenantNoFallback();
				try
				{
					// The connection is created under the tenant captured at construction, and the
					// thread's previous tenant is restored in finally, or unset if it had none.
					if (current != this.tenant)
					{
						Registry.setCurrentTenant(this.tenant);
					}
					this.connection = createNew(getSettings(), this);
				}
				finally
				{
					if (current != this.tenant)
					{
						if (current == null)
						{
							Registry.unsetCurrentTenant();
						}
						else
						{
							Registry.setCurrentTenant(current);
						}
					}
				}
			}
			// These are reset even when createNew returned null, so the next tick sees an invalid,
			// non-binding connection and tries again.
			this.waitingForLinkCounter = 0;
			this.waitingForBindCounter = 0;
			this.gotError = false;
		}

		protected void close()
		{
			// Set first so the keep-alive loop and receiverException see it before the teardown
			// starts; the interrupt cuts short the thread's sleep.
			this.closed = true;
			keepAliveThread.interrupt();
			if (this.connection != null)
			{
				this.connection.removeObserver(this);
			}
			// Resolves to the private Connection overload, which ignores null; pending tokens are
			// then discarded without notifying the listener.
			closeConnection(connection);
			this.responseMatchMap.clear();
			this.connection = null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * de.hybris.platform.mobileservices.text.engine.impl.SMPPConnectionPool.SMPPConnection#getSettings()
		 */
		@Override
		public SMPPSMSEngine.SMPPAccountSettings getSettings()
		{
			return settings;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * de.hybris.platform.mobileservices.text.engine.impl.SMPPConnectionPool.SMPPConnection#getUnderlyingConnection()
		 */
		@Override
		public ExtendedConnection getUnderlyingConnection()
		{
			return connection;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString()
		{
			// For example "(o::acct)" is open and healthy, and "(x!::acct)" is closed after an
			// error.
			return new StringBuilder().append("(").append(this.closed ? "x" : "o").append(this.gotError ? "!" : "").append("::")
					.append(getSettings()).append(")").toString();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * de.hybris.platform.mobileservices.text.engine.impl.SMPPConnectionPool.SMPPConnection#send
		 * (ie.omk.smpp.message.SubmitSM, java.lang.Object)
		 */
		@Override
		public void send(final SubmitSM ssm, final Object token) throws Exception
		{
			// The token is registered before the request goes out, so a response that arrives
			// quickly can still be matched. The lock on the connection serialises sends with
			// ping's enquireLink.
			registerSentMessage(ssm, token);
			final ExtendedConnection conn = getUnderlyingConnection();
			synchronized (conn)
			{
				conn.sendRequest(ssm);
			}
		}

		private void registerSentMessage(final SubmitSM ssm, final Object token)
		{
			final Integer key = Integer.valueOf(ssm.getSequenceNum());
			this.responseMatchMap.put(key, new Waiting4ResponseToken(token, ssm.getSequenceNum()));
		}

		private Object getMessageForResponse(final SubmitSMResp resp)
		{
			final Integer key = Integer.valueOf(resp.getSequenceNum());
			// Removing the entry hands each token out at most once, even if a response is
			// repeated.
			final Waiting4ResponseToken token = this.responseMatchMap.remove(key);

			return token == null ? null : token.token;
		}
	}


	public static interface SMPPMessageListener
	{
		void messageReceived(SMPPConnection conn, DeliverSM dsm);

		void messageSubmitted(SMPPConnection conn, SubmitSMResp resp, Object token);

		void messageSubmitFailed(SMPPConnection conn, Object token);
	}

	protected Map<SMPPSMSEngine.SMPPAccountSettings, SMPPConnection> getCurrentConnections()
	{
		// A read-only live view: it reflects later additions and removals but cannot be used to
		// change the pool.
		return Collections.<SMPPSMSEngine.SMPPAccountSettings, SMPPConnection> unmodifiableMap(this.connectionsMap);
	}

	/**
	 * The first lookup runs without the lock, and the second lookup inside the lock stops two
	 * threads from creating a connection for the same account. The listener is used only when a
	 * new connection is created; an existing one keeps its original listener. Returns null when
	 * createNew fails.
	 */
	protected SMPPConnection getConnection(final SMPPSMSEngine.SMPPAccountSettings account, final SMPPMessageListener listener)
	{
		SMPPConnectionImpl ret = this.connectionsMap.get(account);

		if (ret == null)
		{
			synchronized (this)
			{
				ret = this.connectionsMap.get(account);

				// Created without an observer; the SMPPConnectionImpl constructor registers itself
				// afterwards.
				final ExtendedConnection conn = ret == null ? createNew(account, null) : null;
				if (ret == null && conn == null)
				{
					return null;
				}

				if (ret == null)
				{
					ret = new SMPPConnectionImpl(listener, account, conn);
					this.connectionsMap.put(account, ret);

					return ret;
				}
			}
		}

		if (!validateConnection(ret))
		{
			// The invalid entry is removed and closed, then the recursive call runs under the same
			// re-entrant lock and builds a fresh connection, or returns null if that fails.
			synchronized (this)
			{
				this.connectionsMap.remove(account);

				ret.close();
				ret = (SMPPConnectionImpl) getConnection(account, listener);
			}
		}

		return ret;
	}


	private boolean validateConnection(final SMPPConnection smppCon)
	{
		return smppCon.isValid();
	}

	protected int getConfiguredIntSafe(final String key, final int defaultValue)
	{
		try
		{
			// A value that is not a number is logged and replaced by the default instead of
			// failing the connection setup.
			return Config.getInt(key, defaultValue);
		}
		catch (final NumberFormatException e)
		{
			LOG.error(new StringBuilder().append("invalid number in parameter ").append(key).append(" : ").append(e.getMessage())
					.toString());
			return defaultValue;
		}
	}

	/**
	 * Builds an asynchronous SMPP 3.4 connection that acknowledges links and messages
	 * automatically, binds it in the configured mode, and then polls once a second until it is
	 * bound or the account timeout runs out. Every failure path returns null, and the finally
	 * block tears down any partly built connection.
	 */
	private ExtendedConnection createNew(final SMPPSMSEngine.SMPPAccountSettings account, final ConnectionObserver observer)
	{
		ExtendedConnection ret = null;
		ExtendedConnection newConn = null;
		try
		{
			newConn = new ExtendedConnection(account.serverAddress, account.serverPort, true);

			newConn.autoAckLink(true);
			newConn.autoAckMessages(true);

			final MessageEncoding enc = EncodingFactory.getInstance().getEncoding(account.encoding);
			// An unknown encoding falls back to the factory's default alphabet; a non-alphabet
			// encoding fails the cast and ends in the generic catch, which returns null.
			final AlphabetEncoding aEnc = (AlphabetEncoding) (enc == null ? EncodingFactory.getInstance().getDefaultAlphabet()
					: enc);
			newConn.setDefaultAlphabet(aEnc);
			newConn.setVersion(SMPPVersion.V34);
			newConn.setInterfaceVersion(SMPPVersion.V34);

			if (observer != null)
			{
				newConn.addObserver(observer);
			}

			int mode = getConfiguredIntSafe("text.smpp.mode", -1);

			// Any configured value other than the library's transceiver, transmitter or receiver
			// constants falls back to transceiver.
			if (mode == -1 || ((Connection.TRANSCEIVER != mode) && (Connection.TRANSMITTER != mode) && (Connection.RECEIVER != mode)))
			{
				mode = Connection.TRANSCEIVER;
			}

			newConn.bind(mode, account.login, account.password, account.systype, 0, 0, null);

			LOG.info(new StringBuilder().append("Connection ").append(newConn).append(" established using ").append(account)
					.append(" (encoding:").append(aEnc.getDataCoding()).append(")").toString());


			try
			{
				// The timeout is at least one second: 0 gives 1 s, and 10 allows about ten
				// one-second polls.
				int timeoutSeconds = Math.max(1, account.timeoutSeconds);
				final long tMax = System.currentTimeMillis() + 1000 * timeoutSeconds;

				while (!newConn.isBound() && System.currentTimeMillis() < tMax)
				{
					if (LOG.isDebugEnabled())
					{
						LOG.debug(new StringBuilder().append("Waiting to bind ").append(newConn).append(" using ").append(account)
								.toString());
					}

					Thread.sleep(1000);
				}

				if (!newConn.isBound())
				{
					throw new IllegalStateException(new StringBuilder()
							.append("connection ").append(newConn)
							.append(" is not bound after ").append(timeoutSeconds).append(" seconds").toString());
				}
				newConn.setSupportOptionalParams(true);
			}
			catch (final InterruptedException e)
			{
				// The connection is not returned here. It is torn down before the interrupt status is
				// restored, as the teardown's wait for the receiver would clear that status again.
				LOG.error("Interrumpted while waiting for connection to bound");
				closeConnection(newConn);
				// Cleared so the finally block does not close this connection a second time.
				newConn = null;
				Thread.currentThread().interrupt();
				return null;
			}


			ret = newConn;
		}
		catch (final AlreadyBoundException e)
		{
			LOG.error(new StringBuilder()
					.append("Error setting up connection to the SMPP SMSC on (").append(account.serverAddress).append(" , ")
					.append(account.serverPort)
					.append(") Already bound exception. Please check your configuration settings.").toString());
		}
		catch (final SocketTimeoutException e)
		{
			LOG.error(new StringBuilder()
					.append("Error setting up connection to the SMPP SMSC on (").append(account.serverAddress).append(" , ")
					.append(account.serverPort)
					.append(") Timeout opening socket. Please check your configuration settings and that the address is reachable.")
					.toString());
		}
		catch (final UnknownHostException e)
		{
			LOG.error(new StringBuilder().append("Error setting up connection to the SMPP SMSC because host name \"")
					.append(account.serverAddress)
					.append("\" could not be resolved. Please check your configuration settings.").toString());
		}
		catch (final IOException e)
		{
			LOG.error(new StringBuilder()
					.append("Error setting up connection to the SMPP SMSC on (").append(account.serverAddress).append(" , ")
					.append(account.serverPort)
					.append(") IOException. Please check your configuration settings and that the address is reachable.")
					.toString());
		}
		catch (final Exception x)
		{
			LOG.error(new StringBuilder().append("Error setting up connection to the SMPP SMSC using ").append(account)
					.append(". Please check your configuration settings.").toString(), x);
		}
		finally
		{
			// Runs for every exception path, because ret is assigned only after a successful bind.
			if (ret == null && newConn != null)
			{
				closeConnection(newConn);
			}
		}

		return ret;
	}

	protected void closeAllConnections()
	{
		synchronized (this)
		{
			// Runs under the pool lock so that getConnection cannot add an entry while the map is
			// being closed and cleared.
			for (final Map.Entry<SMPPSMSEngine.SMPPAccountSettings, SMPPConnectionImpl> e : this.connectionsMap.entrySet())
			{
				e.getValue().close();
			}

			this.connectionsMap.clear();
		}
	}

	@Override
	protected void finalize() throws Throwable
	{
		// Closes every pooled connection when the pool is garbage-collected.
		closeAllConnections();

		super.finalize();
	}

	protected void closeConnection(final SMPPConnection connection)
	{
		try
		{
			((SMPPConnectionImpl) connection).close();
		}
		finally
		{
			// The entry is removed by its settings key even if close throws; the cast requires the
			// pool's own implementation.
			this.connectionsMap.remove(connection.getSettings());
		}
	}

	/**
	 * Closes the connection to the SMSC
	 */
	private void closeConnection(final Connection connection)
	{
		// The unbind, receiver release and socket close are each attempted even if an earlier step
		// fails; failures are only logged.
		if (connection != null)
		{
			try
			{
				connection.unbind();
			}
			catch (final Exception e)
			{
				LOG.error("Error when sending unbing to smsc");
			}
			try
			{
				connection.force_unbind();
			}
			catch (final Exception e)
			{
				LOG.error("Error when freeing connection receiving thread");
			}
			try
			{
				connection.closeLink();
			}
			catch (final Exception e)
			{
				LOG.error("Error when closing connection");
			}
		}
	}

}
