/*
 * Sends outgoing SMS texts and WAP-push links over SMPP, and turns inbound SMPP deliveries into
 * incoming message DTOs for a gateway. Each aggregator's settings are turned into an account key,
 * and the shared connection pool opens, reuses or closes one connection per key. The pool reports
 * submit responses and deliveries back through a listener. The engine then marks the stored
 * message context as SENT, ERROR or VERIFYING, or forwards the incoming text, after switching to
 * the tenant captured at startup. A volatile availability flag gates every send and is cleared
 * while connections are rebuilt, and the pool's connections are all closed whenever the engine
 * becomes unavailable.
 */
package de.hybris.platform.mobileservices.text.engine.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.mobileservices.enums.MobileAggregatorError;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.engine.AggregatorSettingsDTO;
import de.hybris.platform.mobileservices.text.engine.IncomingSMSMessageDTO;
import de.hybris.platform.mobileservices.text.engine.IncomingSMSMessageGateway;
import de.hybris.platform.mobileservices.text.engine.OutgoingSMSMessageDTO;
import de.hybris.platform.mobileservices.text.engine.SMSEngineException;
import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;
import de.hybris.platform.mobileservices.text.util.SendSMSHelper;
import de.hybris.platform.util.config.ConfigIntf;

import ie.omk.smpp.Address;
import ie.omk.smpp.BadCommandIDException;
import ie.omk.smpp.message.DeliverSM;
import ie.omk.smpp.message.InvalidParameterValueException;
import ie.omk.smpp.message.SubmitSM;
import ie.omk.smpp.message.SubmitSMResp;
import ie.omk.smpp.message.tlv.TLVTable;
import ie.omk.smpp.message.tlv.Tag;
import ie.omk.smpp.util.BinaryEncoding;
import ie.omk.smpp.util.EncodingFactory;
import ie.omk.smpp.util.MessageEncoding;
import ie.omk.smpp.version.VersionException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

@SuppressWarnings("PMD.ImmutableField")
public class SMPPSMSEngine extends AbstractSMSEngine {
    private static final Logger LOG = Logger
            .getLogger(SMPPSMSEngine.class.getName());
    /**
     * Keys looked up in each aggregator's parameters. When an aggregator gives no server address,
     * most of them are read again from the tenant configuration instead.
     */
    public static final String SERVER_PARAMETER = "text.smpp.address";
    public static final String SERVER_PORT_PARAMETER = "text.smpp.port";
    public static final String LOGIN_PARAMETER = "text.smpp.login";
    public static final String PASSWORD_PARAMETER = "text.smpp.pass";
    public static final String SYS_TYPE_PARAMETER = "text.smpp.systype";
    public static final String SERVICE_TYPE_PARAMETER = "text.smpp.servicetype";
    public static final String SHORTCODE_COUNTRY_PARAMETER = "text.smpp.country";
    public static final String ENCODING_PARAMETER = "text.smpp.encoding";
    public static final String TIMEOUT_PARAMETER = "text.smpp.timeout";
    public static final String TARIFF_PARAMETER = "text.smpp.tariff";

    /**
     * Keys read only from the tenant configuration; the enabled flag decides whether startup and
     * updates open any connections.
     */
    public static final String ENABLED_CFG_PARAMETER = "text.smpp.enabled";
    public static final String MODE_CFG_PARAMETER = "text.smpp.mode";
    public static final String RETRY_DELAY_PARAMETER = "text.smpp.retrydelay";

    /**
     * Connection account for one aggregator and the key of the connection pool's map. Equality and
     * hash cover only address, port, login, password, system type, service type and tariff. Two
     * settings that differ only in country, encoding, timeout or retry delay are therefore the
     * same key and share one connection.
     */
    @SuppressWarnings("PMD")
    static class SMPPAccountSettings {
        String serverAddress;
        int serverPort;
        String login;
        String password;
        String systype;
        String serviceType;
        String countryIso;
        String tariff;
        int encoding = 0;
        int timeoutSeconds;
        int retryDelaySeconds;

        @Override
        public int hashCode() {
            // Sums the field hashes, using 0 for null fields, so it stays consistent with equals,
            // which compares exactly the same seven fields.
            return (serverAddress != null ? serverAddress.hashCode() : 0) +
                    serverPort +
                    (login != null ? login.hashCode() : 0) +
                    (password != null ? password.hashCode() : 0) +
                    (systype != null ? systype.hashCode() : 0) +
                    (serviceType != null ? serviceType.hashCode() : 0) +
                    (tariff != null ? tariff.hashCode() : 0);
        }

        @Override
        public boolean equals(final Object obj) {
            // The inherited equals is identity, so the same instance matches at once.
            if (super.equals(obj)) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            try {
                // An object of another type throws here and is answered with false by the catch
                // below.
                final SMPPAccountSettings settings = (SMPPAccountSettings) obj;
                if (objectEquals(serverAddress, settings.serverAddress)
                        && serverPort == settings.serverPort && objectEquals(login, settings.login)
                        && objectEquals(password, settings.password) && objectEquals(systype, settings.systype)
                        && objectEquals(serviceType, settings.serviceType)
                        && objectEquals(tariff, settings.tariff)) {
                    return true;
                }
            } catch (ClassCastException e) {
                // return false
            }
            return false;
        }

        @SuppressWarnings({"PMD", "BooleanMethodIsAlwaysInverted"})
        private final boolean objectEquals(final Object object1, final Object object2) {
            // True when both are the same reference (including both null), or when the first is
            // non-null and equal to the second.
            return object1 == object2 | (object1 != null && object1.equals(object2));
        }

        @Override
        public String toString() {
            return new StringBuilder("[").append(login).append(":").append(password)
                    .append("@").append(serverAddress).append(":").append(serverPort)
                    .append(" serviceType:").append(serviceType)
                    .append(" sysType:").append(systype).append(" encoding:").append(encoding)
                    .append(" timeout:").append(timeoutSeconds)
                    .append(" retryDelaySeconds:").append(retryDelaySeconds)
                    .append(" tariff:").append(tariff)
                    .append("]")
                    .toString();
        }
    }

    /**
     * Listener the pool calls for each connection; it forwards submit responses and deliveries to
     * the engine's own methods, so they run with the engine's tenant and state.
     */
    private class MyConnectionObserver implements SMPPConnectionPool.SMPPMessageListener {

        @SuppressWarnings({"PMD", "SynchronizationOnLocalVariableOrMethodParameter"})
        @Override
        public void messageReceived(final SMPPConnectionPool.SMPPConnection connection, final DeliverSM message) {
            SMPPSMSEngine.this.messageReceived(connection, message);
        }

        @SuppressWarnings({"PMD", "SynchronizationOnLocalVariableOrMethodParameter"})
        @Override
        public void messageSubmitted(final SMPPConnectionPool.SMPPConnection conn, final SubmitSMResp resp,
                final Object token) {
            SMPPSMSEngine.this.messageSubmitted(conn, resp, token);
        }

        @Override
        public void messageSubmitFailed(final SMPPConnectionPool.SMPPConnection conn, final Object token) {
            // ignore
        }

    }

    private final SMPPConnectionPool connectionPool = new SMPPConnectionPool();
    private final SMPPConnectionPool.SMPPMessageListener observer = new MyConnectionObserver();
    /**
     * Encoding fetched from the factory by the data coding of a fresh BinaryEncoding; sendLink
     * puts it on every link packet in place of any text encoding.
     */
    private final MessageEncoding binaryEncoding = EncodingFactory.getInstance()
            .getEncoding(new BinaryEncoding().getDataCoding());
    /**
     * Volatile because isAvailable and send read it without holding the lock that startup,
     * updateAggregators and shutdown take.
     */
    private volatile boolean engineAvailable;
    private IncomingSMSMessageGateway messageGateway;
    /**
     * Tenant current at startup; the pool callbacks make it current while they use the model
     * service, then restore whatever was there before.
     */
    private Tenant tenant;
    private SMPPProviderStrategy vendor;

    @Override
    public synchronized void startup(final Collection<AggregatorSettingsDTO> aggregatorSettings) {
        super.startup(aggregatorSettings);
        // The vendor must be injected before startup, since its TLV tags are set up here ahead of
        // any connection.
        vendor.initTLVTags();
        tenant = Registry.getCurrentTenantNoFallback();
        // When SMPP is disabled in config this leaves the flag false, closing all connections if
        // it was true, and no connection is opened.
        setAvailable(isSmppEnabled());
        if (engineAvailable) {
            for (final AggregatorSettingsDTO dto : aggregatorSettings) {
                final SMPPAccountSettings settings = getAccountParameters(dto);
                // Opens each aggregator's connection eagerly; a null result is only logged, and a
                // later send or availability check asks the pool again.
                final SMPPConnectionPool.SMPPConnection conn = connectionPool.getConnection(settings, observer);
                if (conn == null) {
                    LOG.warn("Broken connection found when starting engine " + getEngineId() + ". Connection on "
                            + settings.serverAddress + " possibly misconfigured. Check the log file for previous " +
                            "errors");
                } else {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Engine " + getEngineId() + " sucessfuly created connection to " +
                                settings.serverAddress + " while starting up");
                    }
                }
            }
        }
    }

    @Override
    public synchronized void updateAggregators(final Collection<AggregatorSettingsDTO> aggregatorSettings) {
        super.updateAggregators(aggregatorSettings);
        // If the config now disables SMPP, this closes every connection and the block below is
        // skipped.
        setAvailable(isSmppEnabled());
        if (engineAvailable) {
            // The flag is cleared directly, not through setAvailable, so that isAvailable and send
            // refuse work during the rebuild while the existing connections stay open.
            engineAvailable = false;
            final Map<SMPPAccountSettings, SMPPConnectionPool.SMPPConnection> currentConnections =
                    new HashMap<>(connectionPool.getCurrentConnections());
            for (final AggregatorSettingsDTO dto : aggregatorSettings) {
                final SMPPAccountSettings account = getAccountParameters(dto);
                // Keeps a connection whose account equals one of the new settings. For example,
                // with open connections for accounts A and B and new settings A and C: A is
                // removed from the copy and kept, C is opened, and B is left over and closed
                // below.
                final SMPPConnectionPool.SMPPConnection existing = currentConnections.remove(account);
                if (existing == null) {
                    final SMPPConnectionPool.SMPPConnection conn = connectionPool.getConnection(account, observer);
                    if (conn == null) {
                        LOG.warn("Broken connection found when updating the engine " + getEngineId() + ". Connection " +
                                "on " + account.serverAddress + " possibly misconfigured. Check the log file for " +
                                "previous errors");
                    } else {
                        if (LOG.isDebugEnabled()) {
                            LOG.debug("Engine " + getEngineId() + " sucessfuly created connection to " +
                                    account.serverAddress + " while updating");
                        }
                    }
                }
            }
            // close unused connections
            for (final Map.Entry<SMPPAccountSettings, SMPPConnectionPool.SMPPConnection> e : currentConnections
                    .entrySet()) {
                connectionPool.closeConnection(e.getValue());
            }

            // Set back to true even if some new connections failed to open; those failures were
            // only logged.
            engineAvailable = true;
        }
    }

    @Override
    public synchronized void shutdown() {
        super.shutdown();
        // Closes every pooled connection if the engine was available.
        setAvailable(false);
    }

    private SubmitSM prepareSms(final SMPPConnectionPool.SMPPConnection conn, String text, final String phoneNumber,
            final OutgoingSMSMessageDTO message)
            throws VersionException, BadCommandIDException {
        // The destination address is built with both numbering fields at zero and the number as
        // given.
        final Address destination = new Address(0, 0, phoneNumber);

        // The packet is created by the underlying connection for that connection's own use, and
        // the cast assumes the command id given yields a SubmitSM.
        final SubmitSM submitSM = (SubmitSM) conn.getUnderlyingConnection().newInstance(4);
        submitSM.setDestination(destination);
        setShortcode(submitSM, message);
        submitSM.setMessageText(text);
        if (LOG.isDebugEnabled()) {
            LOG.debug("preparing " + message.getShortcode() + "->" + phoneNumber + "(" + text + ")");
        }

        // An encoding of -1 on the message means no override, so the packet keeps the encoding
        // chosen when the text was set. Otherwise a known encoding is applied only when it differs
        // from the current one.
        if (message.getEncoding() != -1) {
            final MessageEncoding specificEncoding = EncodingFactory.getInstance().getEncoding(message.getEncoding());
            if (specificEncoding != null && (submitSM.getMessageEncoding() == null
                    || !specificEncoding.equals(submitSM.getMessageEncoding()))) {
                submitSM.setMessageEncoding(specificEncoding);
            }
        }

        return submitSM;
    }

    private void setShortcode(final SubmitSM submitSM, final OutgoingSMSMessageDTO message) {
        // With no shortcode the packet gets no source address at all.
        if (!StringUtils.isEmpty(message.getShortcode())) {
            String number = message.getShortcode();
            int typeOfNumber = 0;
            final NormalizedPhoneNumber normalizedPhoneNumber =
                    phoneNumberService.validateAndNormalizePhoneNumber(
                            message.getShortCodeCountryIsoCode(),
                            message.getShortcode());

            // The type-of-number field depends on the shortcode. For example, a shortcode the
            // phone service accepts for the given country gets 1 and its normalized form. An
            // invalid but all-digit code such as "12345" gets 3 and is kept as typed. Anything
            // else, such as "SHOP", gets 5, as does a digit string too long for a long.
            if (normalizedPhoneNumber.isValid()) {
                typeOfNumber = 1;
                number = normalizedPhoneNumber.getNormalizedNumber();
            } else {
                try {
                    Long.parseLong(number);
                    typeOfNumber = 3;
                } catch (NumberFormatException e) {
                    typeOfNumber = 5;
                }
            }
            try {
                submitSM.setSource(new Address(typeOfNumber, 0, number));
            } catch (InvalidParameterValueException e) {
                LOG.error("cannot use shortcode '" + number + "' as origin", e);
            }
        }
    }

    protected void sendLink(final String normalizedPhoneNumber, final String subject, final String url,
            final OutgoingSMSMessageDTO message, final SMPPAccountSettings accountParameters)
            throws SMSEngineException {
        // The subject becomes the text used by prepareSms, then serves as the link title in the
        // WAP-push body built below.
        @SuppressWarnings("PMD.UseStringBufferForStringAppends")
        String text = subject;
        try {
            // A null connection fails with a NullPointerException inside prepareSms, which is
            // wrapped with every other failure into an SMSEngineException below.
            final SMPPConnectionPool.SMPPConnection connection =
                    getConnection(accountParameters);

            final SubmitSM submitSM = prepareSms(connection, text, normalizedPhoneNumber, message);
            // Sets the ESM class for the binary push body; it is set before the vendor call, so a
            // vendor can still change it.
            submitSM.setEsmClass(0x40);
            vendor.setOptionalOutgoingParameters(connection, submitSM, message, accountParameters);
            // Set after the vendor call, so the binary encoding replaces any encoding the vendor
            // or the message chose. The next line then replaces the text body with the push bytes.
            submitSM.setMessageEncoding(this.binaryEncoding);
            submitSM.setMessage(SendSMSHelper.generateWapPush(url, text), this.binaryEncoding);
            // The message context PK travels as the token and comes back in messageSubmitted to
            // find the stored message.
            connection.send(submitSM, message.getMessageContextPK());
            if (LOG.isDebugEnabled()) {
                LOG.debug("Sending SMS link to [" + url + "] with subject[" + text + "]to " + normalizedPhoneNumber);
            }
        } catch (Exception ex) {
            throw new SMSEngineException("error sending link", ex, MobileAggregatorError.UNKNOWN);
        }
    }

    protected SMPPConnectionPool.SMPPConnection getConnection(final SMPPAccountSettings accountParameters) {
        // Keeps closing connections that report themselves invalid and asks the pool again, until
        // it gets a valid connection or null. Callers must expect null when the pool cannot
        // connect.
        SMPPConnectionPool.SMPPConnection conn = connectionPool.getConnection(accountParameters, observer);
        while (conn != null && !conn.isValid()) {
            LOG.error("connection " + conn + " is not bound - trying get new one");
            connectionPool.closeConnection(conn);
            conn = connectionPool.getConnection(accountParameters, observer);
        }
        return conn;
    }

    protected void sendSms(final String normalizedPhoneNumber, final String inputText, final OutgoingSMSMessageDTO
            message, final SMPPAccountSettings accountParameters) throws SMSEngineException {
        // Unlike sendLink, this path leaves the encoding as prepareSms and the vendor set it, and
        // sends the content as plain message text.
        final String text = inputText;
        try {
            final SMPPConnectionPool.SMPPConnection connection =
                    getConnection(accountParameters);

            final SubmitSM submitSM = prepareSms(connection, text, normalizedPhoneNumber, message);
            vendor.setOptionalOutgoingParameters(connection, submitSM, message, accountParameters);
            // Any failure, including a null connection, is wrapped as an SMSEngineException with
            // the UNKNOWN aggregator error.
            connection.send(submitSM, message.getMessageContextPK());
            if (LOG.isDebugEnabled()) {
                LOG.debug("Sent text[" + text + "] using " + submitSM);
            }
        } catch (Exception ex) {
            throw new SMSEngineException("error sending message", ex, MobileAggregatorError.UNKNOWN);
        }
    }

    @Override
    public boolean isAvailable(final AggregatorSettingsDTO settings) {
        // Checked first so that no connection is opened while the engine is disabled or updating.
        if (!engineAvailable) {
            return false;
        }
        final SMPPConnectionPool.SMPPConnection con = connectionPool
                .getConnection(getAccountParameters(settings), observer);
        if (con != null && con.isValid()) {
            return true;
        }
        return false;
    }

    @Override
    public void send(final AggregatorSettingsDTO settings, final OutgoingSMSMessageDTO message)
            throws SMSEngineException {
        if (!engineAvailable) {
            throw new SMSEngineException("engine " + getEngineId() + " is not enabled - cannot send " + message);
        }
        final String normalizedPhoneNumber;
        // A number the caller already normalized is used as is; only otherwise is the raw number
        // validated against its country, and an invalid one aborts before anything is stored.
        if (StringUtils.isNotEmpty(message.getNormalizedPhoneNumber())) {
            normalizedPhoneNumber = message.getNormalizedPhoneNumber();
        } else {
            final NormalizedPhoneNumber normalizedPhoneNumber2 =
                    phoneNumberService.validateAndNormalizePhoneNumber(message.getPhoneCountryIsoCode(),
                            message.getPhoneNumber());
            if (!normalizedPhoneNumber2.isValid()) {
                throw new SMSEngineException("invalid phone number " + message.getPhoneCountryIsoCode() + "/" +
                        message.getPhoneNumber() + " : " + normalizedPhoneNumber2.getErrorMessage() +
                        " - cannot send message " + message);
            }
            normalizedPhoneNumber = normalizedPhoneNumber2.getNormalizedNumber();
        }
        final MobileMessageContextModel msg = (MobileMessageContextModel) modelService.get(
                message.getMessageContextPK());
        modelService.refresh(msg);
        // The status is saved as VERIFYING before sending, so a submit response that arrives
        // during the send can overwrite it with SENT or ERROR.
        msg.setStatus(MobileMessageStatus.VERIFYING);
        modelService.save(msg);
        if (message.isLink()) {
            sendLink(normalizedPhoneNumber, message.getSubject(), message.getContent(), message, getAccountParameters
                    (settings));
        } else {
            sendSms(normalizedPhoneNumber, message.getContent(), message, getAccountParameters(settings));
        }
        if (LOG.isInfoEnabled()) {
            LOG.info("Message sent. Message PK:" + message.getMessageContextPK());
        }
        // Reloaded to see whether the response callback has already settled the status. Only a
        // message still VERIFYING is queued again, after the retry delay in milliseconds, for
        // example 30 seconds becoming 30000.
        modelService.refresh(msg);
        if (msg.getStatus().equals(MobileMessageStatus.VERIFYING)) {
            messageScheduler.enqueueOutgoing(msg, getAccountParameters(settings).retryDelaySeconds * 1000L);
        }
        modelService.detach(msg);
    }

    protected void messageSubmitted(final SMPPConnectionPool.SMPPConnection source, final SubmitSMResp pak, final
    Object token) {
        // The callback may run with another tenant or none current, so the engine's tenant is
        // installed and the previous state is restored in finally.
        final Tenant before = Registry.getCurrentTenantNoFallback();
        try {
            Registry.setCurrentTenant(tenant);
            LOG.info(createAggregatorErrorMessageFromResponse(pak));
            // The token is the PK given to connection.send; any other token leaves the response
            // unmatched and only logged.
            final PK messagePK = token instanceof PK ? (PK) token : null;
            if (messagePK != null) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("matched response for message " + messagePK + " using seqNr " +
                            pak.getSequenceNum());
                }
                final MobileMessageContextModel msg = (MobileMessageContextModel) modelService.get(messagePK);
                modelService.refresh(msg);
                msg.setOutgoingMessageId(pak.getMessageId());
                // Only a zero error code together with a zero status counts as success, and that
                // also clears any error left by an earlier failed attempt.
                if (pak.getErrorCode() == 0 && pak.getMessageStatus() == 0) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Message verfied. Marked as SENT");
                    }
                    msg.setStatus(MobileMessageStatus.SENT);
                    msg.setAggregatorError(null);
                    msg.setAggregatorErrorDescription(null);
                } else if (!vendor.isRecuperableError(pak.getErrorCode())) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Message failed permanently. Marked as ERROR");
                    }
                    msg.setStatus(MobileMessageStatus.ERROR);
                    msg.setAggregatorError(MobileAggregatorError.REJECTED);
                    msg.setAggregatorErrorDescription(createAggregatorErrorMessageFromResponse(pak));
                } else {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Message failed delivery. Will retry. Marked as VERIFYING");
                    }
                    msg.setStatus(MobileMessageStatus.VERIFYING);
                    msg.setAggregatorError(MobileAggregatorError.REJECTED);
                    msg.setAggregatorErrorDescription(createAggregatorErrorMessageFromResponse(pak));
                }
                modelService.save(msg);
                modelService.detach(msg);
            } else {
                LOG.warn("could not match response using seqNr " + pak.getSequenceNum());
            }
        } catch (final Exception x) {
            // Failures are logged and swallowed, so none reaches the pool that called the
            // listener.
            LOG.error("Error in message submit response processing", x);

        } finally {
            if (before != null) {
                Registry.setCurrentTenant(before);
            } else {
                Registry.unsetCurrentTenant();
            }
        }
    }

    private String createAggregatorErrorMessageFromResponse(final SubmitSMResp pak) {
        // Builds one line of the response fields as
        // "msgId:…,status:…,errorCode:…,commandId:…,commandStatus:…" for the info log and the
        // stored error description.
        return "msgId:" + pak.getMessageId() + ",status:" + pak.getMessageStatus() +
                ",errorCode:" + pak.getErrorCode() + ",commandId:" + pak.getCommandId() +
                ",commandStatus:" + pak.getCommandStatus();
    }

    protected void messageReceived(final SMPPConnectionPool.SMPPConnection source, final DeliverSM pak) {
        // Uses the same tenant switch and restore as messageSubmitted, so the gateway runs under
        // the engine's tenant.
        final Tenant before = Registry.getCurrentTenantNoFallback();
        try {
            Registry.setCurrentTenant(tenant);
            final IncomingSMSMessageDTO dto = new IncomingSMSMessageDTO();
            // The country for the shortcode comes from the receiving connection's settings, not
            // from the packet.
            dto.setShortCodeCountryIsoCode(source.getSettings().countryIso);
            dto.setMessageId(pak.getMessageId());
            // For an inbound packet the destination is the engine's shortcode and the source is
            // the sender's phone number.
            dto.setShortcode(pak.getDestination().getAddress());
            dto.setPhoneNumber(pak.getSource().getAddress());
            dto.setContent(pak.getMessageText());
            // The vendor can add its own fields from the packet's optional parameters before the
            // raw dump is attached.
            vendor.setOptionalIncomingParameters(source, pak, dto, source.getSettings());

            dto.setRawMessageDetails(collectRawDetails(pak));
            messageGateway.messageReceived(getEngineId(), dto);
        } catch (final Exception x) {
            LOG.error("Error in msg reception", x);
        } finally {
            if (before != null) {
                Registry.setCurrentTenant(before);
            } else {
                Registry.unsetCurrentTenant();
            }
        }
    }

    /**
     * @param available whether the engine is available; all connections are closed when it becomes unavailable
     */
    public void setAvailable(final boolean available) {
        // Acts only on a change, so only a switch from available to unavailable closes the pool's
        // connections; repeated false calls do nothing.
        if (this.engineAvailable != available) {
            this.engineAvailable = available;
            if (!this.engineAvailable) {
                connectionPool.closeAllConnections();
            }
        }
    }

    @SuppressWarnings("PMD.UseStringBufferForStringAppends")
    protected String collectRawDetails(final DeliverSM packet) {
        // Builds one "name:value" line per field, with the source and destination as
        // address:TON:NPI:length, followed by a tlv[…] block of tab-indented tags when the packet
        // has a TLV table.
        final StringBuilder stringBuilder = new StringBuilder();
        try {
            stringBuilder.append("messageId:").append(packet.getMessageId()).append('\n');
            stringBuilder.append("sequenceNr:").append(packet.getSequenceNum()).append('\n');
            stringBuilder.append("source:").append(packet.getSource().getAddress());
            stringBuilder.append(':').append(packet.getSource().getTON());
            stringBuilder.append(':').append(packet.getSource().getNPI());
            stringBuilder.append(':').append(packet.getSource().getLength()).append('\n');
            stringBuilder.append("destination:").append(packet.getDestination().getAddress());
            stringBuilder.append(':').append(packet.getDestination().getTON());
            stringBuilder.append(':').append(packet.getDestination().getNPI());
            stringBuilder.append(':').append(packet.getDestination().getLength()).append('\n');
            stringBuilder.append("messageStatus:").append(packet.getMessageStatus()).append('\n');
            stringBuilder.append("messageLen:").append(packet.getMessageLen()).append('\n');
            stringBuilder.append("dataCoding:").append(packet.getDataCoding()).append('\n');
            stringBuilder.append("deliveryTime:").append(packet.getDeliveryTime()).append('\n');
            stringBuilder.append("expiryTime:").append(packet.getExpiryTime()).append('\n');
            stringBuilder.append("finalDate:").append(packet.getFinalDate()).append('\n');
            stringBuilder.append("serviceType:").append(packet.getServiceType()).append('\n');
            stringBuilder.append("priority:").append(packet.getPriority()).append('\n');
            stringBuilder.append("errorCode:").append(packet.getErrorCode()).append('\n');
            stringBuilder.append("esmClass:").append(packet.getEsmClass()).append('\n');
            stringBuilder.append("registered:").append(packet.getRegistered()).append('\n');
            stringBuilder.append("replaceIfPresent:").append(packet.getReplaceIfPresent()).append('\n');
            stringBuilder.append("protocolId:").append(packet.getProtocolID()).append('\n');
            stringBuilder.append("defaultMsg:").append(packet.getDefaultMsg()).append('\n');
            final TLVTable table = packet.getTLVTable();
            if (table != null) {
                stringBuilder.append("tlv[\n");
                // the library's tag set is a raw set of its tags
                for (final Object tag : table.tagSet()) {
                    stringBuilder.append('\t').append(tag).append(':').append(table.get((Tag) tag)).append('\n');
                }
                stringBuilder.append("]");
            }
        } catch (final Exception e) {
            LOG.error("error collecting raw message details", e);
        }

        return stringBuilder.toString();
    }

    protected SMPPAccountSettings getAccountParameters(final AggregatorSettingsDTO settings) {
        // Each numeric field falls back when its value is empty or not an integer: port 2775,
        // encoding 0, timeout and retry delay 30 seconds. For example, a port of "abc" gives 2775.
        final SMPPAccountSettings ret = new SMPPAccountSettings();

        ret.serverAddress = settings.getAggregatorParameter(SERVER_PARAMETER);
        final String portStr = settings.getAggregatorParameter(SERVER_PORT_PARAMETER);
        try {
            ret.serverPort = StringUtils.isEmpty(portStr) ? 2775 : Integer.parseInt(portStr);
        } catch (NumberFormatException e) {
            ret.serverPort = 2775;
        }
        ret.login = settings.getAggregatorParameter(LOGIN_PARAMETER);
        ret.password = settings.getAggregatorParameter(PASSWORD_PARAMETER);
        ret.serviceType = settings.getAggregatorParameter(SERVICE_TYPE_PARAMETER);
        ret.systype = settings.getAggregatorParameter(SYS_TYPE_PARAMETER);
        ret.countryIso = settings.getAggregatorParameter(SHORTCODE_COUNTRY_PARAMETER);
        ret.tariff = settings.getAggregatorParameter(TARIFF_PARAMETER);

        final String encodingStr = settings.getAggregatorParameter(ENCODING_PARAMETER);
        try {
            ret.encoding = StringUtils.isEmpty(encodingStr) ? 0 : Integer.parseInt(encodingStr);
        } catch (NumberFormatException e) {
            ret.encoding = 0;
        }
        final String timeoutStr = settings.getAggregatorParameter(TIMEOUT_PARAMETER);
        try {
            ret.timeoutSeconds = StringUtils.isEmpty(timeoutStr) ? 30 : Integer.parseInt(timeoutStr);
        } catch (NumberFormatException e) {
            ret.timeoutSeconds = 30;
        }
        final String resendDelayStr = settings.getAggregatorParameter(RETRY_DELAY_PARAMETER);
        try {
            ret.retryDelaySeconds = StringUtils.isEmpty(resendDelayStr) ? 30 : Integer.parseInt(resendDelayStr);
        } catch (NumberFormatException e) {
            ret.retryDelaySeconds = 30;
        }

        // Without a server address in the aggregator, every field but the tariff is replaced from
        // the tenant configuration, where the port defaults to 0 instead of 2775. The tariff stays
        // as the aggregator gave it.
        if (StringUtils.isEmpty(ret.serverAddress)) {
            final ConfigIntf cfg = Registry.getCurrentTenant().getConfig();
            ret.serverAddress = cfg.getParameter(SERVER_PARAMETER);
            ret.serverPort = cfg.getInt(SERVER_PORT_PARAMETER, 0);
            ret.login = cfg.getParameter(LOGIN_PARAMETER);
            ret.password = cfg.getParameter(PASSWORD_PARAMETER);
            ret.serviceType = cfg.getParameter(SERVICE_TYPE_PARAMETER);
            ret.systype = cfg.getParameter(SYS_TYPE_PARAMETER);
            ret.countryIso = cfg.getParameter(SHORTCODE_COUNTRY_PARAMETER);
            ret.encoding = cfg.getInt(ENCODING_PARAMETER, 0);
            ret.timeoutSeconds = cfg.getInt(TIMEOUT_PARAMETER, 30);
            ret.retryDelaySeconds = cfg.getInt(RETRY_DELAY_PARAMETER, 30);
        }
        return ret;
    }

    @SuppressWarnings("PMD")
    @Required
    public void setMessageGateway(final IncomingSMSMessageGateway messageGateway) {
        // Receives every incoming message DTO built in messageReceived.
        this.messageGateway = messageGateway;
    }

    protected boolean isSmppEnabled() {
        final ConfigIntf cfg = Registry.getCurrentTenant().getConfig();
        // An unset or false flag leaves SMPP disabled.
        return cfg.getBoolean(ENABLED_CFG_PARAMETER, false) ? true : false;
    }

    @Required
    public void setVendor(final SMPPProviderStrategy vendor) {
        // Supplies the TLV setup, the optional outgoing and incoming parameters, and the choice of
        // which error codes are retried.
        this.vendor = vendor;
    }
}
