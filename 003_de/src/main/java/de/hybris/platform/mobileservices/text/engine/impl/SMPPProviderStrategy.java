package de.hybris.platform.mobileservices.text.engine.impl;

import de.hybris.platform.mobileservices.text.engine.IncomingSMSMessageDTO;
import de.hybris.platform.mobileservices.text.engine.OutgoingSMSMessageDTO;

import ie.omk.smpp.message.DeliverSM;
import ie.omk.smpp.message.SubmitSM;

/**
 * One implementation per SMPP provider adds the optional TLV parameters that the provider and
 * country agreements call for, handling outgoing submits and incoming deliveries separately.
 */
public interface SMPPProviderStrategy {
    /**
     * Sets up the provider's TLV tag definitions.
     */
    void initTLVTags();

    /**
     * Tells whether the given provider error code counts as recuperable.
     */
    boolean isRecuperableError(int stLVErrorCode);

    /**
     * Sets optional parameters to an outgoing SMS message. Depending on the SMPP provider and the country many parameters
     * can be set. These parameters are not mandatory in the interface and the can be omitted depending on the provider
     * agreements.
     * 
     * @param connection
     * @param submit
     * @param message
     * @param smppAccount
     */
    void setOptionalOutgoingParameters(SMPPConnectionPool.SMPPConnection connection, SubmitSM submit,
            OutgoingSMSMessageDTO message, SMPPSMSEngine.SMPPAccountSettings smppAccount);

    /**
     * Optional parameters are needed in order to get certain information from the received message. This parameteres
     * must be also processed and added to the message model.
     * 
     * @param connection
     * @param deliver
     * @param message
     * @param smppAccount
     */
    void setOptionalIncomingParameters(final SMPPConnectionPool.SMPPConnection connection, final DeliverSM deliver,
            final IncomingSMSMessageDTO message, final SMPPSMSEngine.SMPPAccountSettings smppAccount);

}
