package app.repository

/**
 * Its List<String> type argument is the type Gson reads community_org_types into.
 */
class StringListTypeToken : Ta.a_2<List<String>>()
