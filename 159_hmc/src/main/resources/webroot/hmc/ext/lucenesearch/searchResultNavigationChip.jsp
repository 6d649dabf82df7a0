<%@ page contentType="text/html; charset=UTF-8" import="de.hybris.platform.lucenesearch.hmc.*" %>
<% SearchResultNavigationChip chip = (SearchResultNavigationChip) request.getAttribute("chip"); %>
<div class="facetnavigation" data-facet="<%= chip.getFacet().getCode() %>">
	<% request.setAttribute("chip", chip.getRootTreeChip()); %><jsp:include page="<%= chip.getRootTreeChip().getJSPURI() %>" /><% request.setAttribute("chip", chip); %>
</div>
