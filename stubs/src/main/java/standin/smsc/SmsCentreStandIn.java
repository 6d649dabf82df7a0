/*
 * Submitted messages are only kept in memory and never reach a phone, where a real SMS centre
 * would forward them. Of the operations this listener answers, only submit_sm is accepted and each
 * of the others is refused.
 */
package standin.smsc;

import de.hybris.platform.util.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;
import org.jsmpp.PDUStringException;
import org.jsmpp.bean.CancelBroadcastSm;
import org.jsmpp.bean.CancelSm;
import org.jsmpp.bean.DataCodings;
import org.jsmpp.bean.ESMClass;
import org.jsmpp.bean.NumberingPlanIndicator;
import org.jsmpp.bean.QueryBroadcastSm;
import org.jsmpp.bean.QuerySm;
import org.jsmpp.bean.RegisteredDelivery;
import org.jsmpp.bean.ReplaceSm;
import org.jsmpp.bean.SubmitMulti;
import org.jsmpp.bean.SubmitSm;
import org.jsmpp.bean.TypeOfNumber;
import org.jsmpp.extra.ProcessRequestException;
import org.jsmpp.extra.SessionState;
import org.jsmpp.session.BindRequest;
import org.jsmpp.session.BroadcastSmResult;
import org.jsmpp.session.DataSmResult;
import org.jsmpp.session.QueryBroadcastSmResult;
import org.jsmpp.session.QuerySmResult;
import org.jsmpp.session.SMPPServerSession;
import org.jsmpp.session.SMPPServerSessionListener;
import org.jsmpp.session.ServerMessageReceiverListener;
import org.jsmpp.session.Session;
import org.jsmpp.session.SubmitMultiResult;
import org.jsmpp.session.SubmitSmResult;
import org.jsmpp.session.connection.ServerConnection;
import org.jsmpp.session.connection.ServerConnectionFactory;
import org.jsmpp.session.connection.socket.ServerSocketConnection;
import org.jsmpp.util.MessageId;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;


/**
 * Stands in for the SMS centre (SMSC) that the SMPP engine sends to, an outside server: an SMPP server (jsmpp) in this
 * JVM on the loopback address and port of the settings text.smpp.address and text.smpp.port, started with the
 * application context if the setting text.standin.enabled is true. It binds the clients that log in with the settings
 * text.smpp.login and text.smpp.pass, takes their short messages (kept, each answered with a message ID) and delivers
 * messages of phones to the bound clients.
 */
public class SmsCentreStandIn implements InitializingBean, DisposableBean, ServerMessageReceiverListener
{
	private static final Logger LOG = Logger.getLogger(SmsCentreStandIn.class);

	/** The GSM 03.38 default alphabet, by septet. */
	private static final String GSM_ALPHABET = "@\u00a3$\u00a5\u00e8\u00e9\u00f9\u00ec\u00f2\u00c7\n\u00d8\u00f8\r\u00c5\u00e5"
			+ "\u0394_\u03a6\u0393\u039b\u03a9\u03a0\u03a8\u03a3\u0398\u039e\u001b\u00c6\u00e6\u00df\u00c9"
			+ " !\"#\u00a4%&'()*+,-./0123456789:;<=>?\u00a1ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c4\u00d6\u00d1\u00dc\u00a7"
			+ "\u00bfabcdefghijklmnopqrstuvwxyz\u00e4\u00f6\u00f1\u00fc\u00e0";

	private final List<ShortMessage> submitted = new CopyOnWriteArrayList<>();
	private final List<SMPPServerSession> sessions = new CopyOnWriteArrayList<>();
	private final AtomicLong messageIds = new AtomicLong();
	private volatile SMPPServerSessionListener listener;
	private volatile Thread acceptor;

	/**
	 * A short message that a client submitted.
	 */
	public static class ShortMessage
	{
		private final String source;
		private final String destination;
		private final byte esmClass;
		private final byte dataCoding;
		private final byte[] data;

		ShortMessage(final String source, final String destination, final byte esmClass, final byte dataCoding, final byte[] data)
		{
			this.source = source;
			this.destination = destination;
			this.esmClass = esmClass;
			this.dataCoding = dataCoding;
			this.data = data == null ? new byte[0] : data.clone();
		}

		public String getSource()
		{
			return source;
		}

		public String getDestination()
		{
			return destination;
		}

		public byte getEsmClass()
		{
			return esmClass;
		}

		public byte getDataCoding()
		{
			return dataCoding;
		}

		public byte[] getData()
		{
			return data.clone();
		}

		/**
		 * @return the text of the message (GSM default alphabet, ASCII, Latin-1 or UCS-2 by its data coding), null for
		 *         binary data
		 */
		public String getText()
		{
			switch (dataCoding)
			{
				case 0:
					final StringBuilder text = new StringBuilder(data.length);
					for (final byte septet : data)
					{
						text.append(GSM_ALPHABET.charAt(septet & 0x7f));
					}
					return text.toString();
				case 1:
					return new String(data, StandardCharsets.US_ASCII);
				case 3:
					return new String(data, StandardCharsets.ISO_8859_1);
				case 8:
					return new String(data, StandardCharsets.UTF_16BE);
				default:
					return null;
			}
		}

		@Override
		public String toString()
		{
			return source + "->" + destination + ": " + getText();
		}
	}

	@Override
	public void afterPropertiesSet() throws IOException
	{
		if (Config.getBoolean("text.standin.enabled", false))
		{
			start();
		}
	}

	/**
	 * Listens on the loopback port of the settings; a busy port leaves the stand-in stopped (logged).
	 */
	public synchronized void start() throws IOException
	{
		if (listener != null)
		{
			return;
		}
		final String host = Config.getString("text.smpp.address", "127.0.0.1");
		final int port = Config.getInt("text.smpp.port", 2775);
		try
		{
			listener = new SMPPServerSessionListener(port, new LoopbackConnectionFactory(host));
		}
		catch (final IOException e)
		{
			LOG.warn("the stand-in SMS centre cannot listen on " + host + ":" + port + " - it stays stopped", e);
			return;
		}
		listener.setMessageReceiverListener(this);
		acceptor = new Thread(this::acceptSessions, "SmsCentreStandIn-" + port);
		acceptor.setDaemon(true);
		acceptor.start();
		LOG.info("stand-in SMS centre listening on " + host + ":" + port);
	}

	@Override
	public synchronized void destroy() throws IOException
	{
		final SMPPServerSessionListener current = listener;
		listener = null;
		if (current != null)
		{
			current.close();
		}
		for (final SMPPServerSession session : sessions)
		{
			session.unbindAndClose();
		}
		sessions.clear();
	}

	/**
	 * @return the short messages submitted so far, in their order
	 */
	public List<ShortMessage> getSubmittedMessages()
	{
		return Collections.unmodifiableList(new ArrayList<>(submitted));
	}

	/**
	 * Delivers the text of the phone to the short code: to every bound client that receives messages, Latin-1 encoded.
	 *
	 * @return how many clients the message was delivered to
	 */
	public int deliver(final String phoneNumber, final String shortCode, final String text) throws Exception
	{
		int delivered = 0;
		for (final SMPPServerSession session : sessions)
		{
			if (session.getSessionState() == SessionState.BOUND_RX || session.getSessionState() == SessionState.BOUND_TRX)
			{
				session.deliverShortMessage("", TypeOfNumber.UNKNOWN, NumberingPlanIndicator.UNKNOWN, phoneNumber,
						TypeOfNumber.UNKNOWN, NumberingPlanIndicator.UNKNOWN, shortCode, new ESMClass(), (byte) 0, (byte) 0,
						new RegisteredDelivery(0), DataCodings.newInstance((byte) 3), text.getBytes(StandardCharsets.ISO_8859_1));
				delivered++;
			}
		}
		return delivered;
	}

	private void acceptSessions()
	{
		while (listener != null)
		{
			try
			{
				final SMPPServerSession session = listener.accept();
				final Thread binder = new Thread(() -> bind(session), "SmsCentreStandIn-bind");
				binder.setDaemon(true);
				binder.start();
			}
			catch (final IOException e)
			{
				if (listener != null)
				{
					LOG.warn("the stand-in SMS centre failed to accept a client", e);
				}
			}
		}
	}

	private void bind(final SMPPServerSession session)
	{
		try
		{
			final BindRequest request = session.waitForBind(10000);
			if (Config.getString("text.smpp.login", "").equals(request.getSystemId())
					&& Config.getString("text.smpp.pass", "").equals(request.getPassword()))
			{
				request.accept("standin");
				sessions.add(session);
				LOG.info("stand-in SMS centre bound " + request.getSystemId() + " as " + request.getBindType());
			}
			else
			{
				request.reject(0x0000000E);
				LOG.info("stand-in SMS centre rejected the login of " + request.getSystemId());
			}
		}
		catch (final Exception e)
		{
			LOG.warn("the stand-in SMS centre failed to bind a client", e);
		}
	}

	@Override
	public SubmitSmResult onAcceptSubmitSm(final SubmitSm submitSm, final SMPPServerSession source)
			throws ProcessRequestException
	{
		final MessageId messageId;
		try
		{
			messageId = new MessageId(Long.toHexString(messageIds.incrementAndGet()));
		}
		catch (final PDUStringException e)
		{
			throw new ProcessRequestException("no message ID", 0x00000008, e);
		}
		// The message is only stored, not sent on. No delivery receipt follows even when the
		// sender asks for one, which a real SMS centre would send back.
		submitted.add(new ShortMessage(submitSm.getSourceAddr(), submitSm.getDestAddress(), submitSm.getEsmClass(),
				submitSm.getDataCoding(), submitSm.getShortMessage()));
		return new SubmitSmResult(messageId, null);
	}

	@Override
	public SubmitMultiResult onAcceptSubmitMulti(final SubmitMulti submitMulti, final SMPPServerSession source)
			throws ProcessRequestException
	{
		throw new ProcessRequestException("submit_multi is not supported", 0x00000003);
	}

	@Override
	public QuerySmResult onAcceptQuerySm(final QuerySm querySm, final SMPPServerSession source) throws ProcessRequestException
	{
		throw new ProcessRequestException("query_sm is not supported", 0x00000003);
	}

	@Override
	public void onAcceptReplaceSm(final ReplaceSm replaceSm, final SMPPServerSession source) throws ProcessRequestException
	{
		throw new ProcessRequestException("replace_sm is not supported", 0x00000003);
	}

	@Override
	public void onAcceptCancelSm(final CancelSm cancelSm, final SMPPServerSession source) throws ProcessRequestException
	{
		throw new ProcessRequestException("cancel_sm is not supported", 0x00000003);
	}

	@Override
	public BroadcastSmResult onAcceptBroadcastSm(final org.jsmpp.bean.BroadcastSm broadcastSm, final SMPPServerSession source)
			throws ProcessRequestException
	{
		throw new ProcessRequestException("broadcast_sm is not supported", 0x00000003);
	}

	@Override
	public void onAcceptCancelBroadcastSm(final CancelBroadcastSm cancelBroadcastSm, final SMPPServerSession source)
			throws ProcessRequestException
	{
		throw new ProcessRequestException("cancel_broadcast_sm is not supported", 0x00000003);
	}

	@Override
	public QueryBroadcastSmResult onAcceptQueryBroadcastSm(final QueryBroadcastSm queryBroadcastSm,
			final SMPPServerSession source) throws ProcessRequestException
	{
		throw new ProcessRequestException("query_broadcast_sm is not supported", 0x00000003);
	}

	@Override
	public DataSmResult onAcceptDataSm(final org.jsmpp.bean.DataSm dataSm, final Session source) throws ProcessRequestException
	{
		throw new ProcessRequestException("data_sm is not supported", 0x00000003);
	}

	/**
	 * Listens on the port of the loopback address only.
	 */
	private static final class LoopbackConnectionFactory implements ServerConnectionFactory
	{
		private final String host;

		LoopbackConnectionFactory(final String host)
		{
			this.host = host;
		}

		@Override
		public ServerConnection listen(final int port) throws IOException
		{
			return listen(port, 0, 50);
		}

		@Override
		public ServerConnection listen(final int port, final int timeout) throws IOException
		{
			return listen(port, timeout, 50);
		}

		@Override
		public ServerConnection listen(final int port, final int timeout, final int backlog) throws IOException
		{
			final ServerSocket socket = new ServerSocket(port, backlog, InetAddress.getByName(host));
			socket.setSoTimeout(timeout);
			return new ServerSocketConnection(socket);
		}
	}
}
