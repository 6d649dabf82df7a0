<%-- the search of the index that the editor shows: the search field and results of the Lucene search chips --%>
<jsp:include page="/ext/lucenesearch/SearchAllChip.jsp" />
