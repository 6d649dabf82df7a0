/*
 * Receives compatibility policies on two input sockets and sends them on, always as a list,
 * through the "list" output socket, so that the receiver handles one policy and several policies
 * the same way.
 */
package de.hybris.platform.b2ctelcobackoffice.controller;

import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SearchPolicyController extends DefaultWidgetController
{
    private static final long serialVersionUID = 1L;

    private static final String SOCKET_IN = "input", SOCKET_MULTI_IN = "multiInput";
    private static final String SOCKET_OUT_LIST = "list";

    /**
     * Wraps one policy in a one-element mutable list. A null policy still sends output, an empty
     * list, whereas multipleInput sends nothing at all for empty input.
     */
    @SocketEvent(socketId = SOCKET_IN)
    public void singleInput(final TmaCompatibilityPolicyModel policy)
    {
        if (policy == null)
        {
            sendOutput(SOCKET_OUT_LIST, Collections.emptyList());
            return;
        }

        sendOutput(SOCKET_OUT_LIST, new ArrayList<TmaCompatibilityPolicyModel>(Collections.singletonList(policy)));
    }

    @SocketEvent(socketId = SOCKET_MULTI_IN)
    public void multipleInput(final List<TmaCompatibilityPolicyModel> policies)
    {
        // A null or empty list sends nothing; otherwise all policies are forwarded as a list.
        if (CollectionUtils.isNotEmpty(policies))
        {
            sendOutput(SOCKET_OUT_LIST, new ArrayList<TmaCompatibilityPolicyModel>(policies));
        }

    }
}
