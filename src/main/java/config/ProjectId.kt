package config

/** The older generation's Firebase projects, one a region (FirebaseConfig's keys are per project); id is the project id. */
enum class ProjectId(val id: String) {
    SANDBOX("dorbelia-sandbox"),
    US("dorbelia-us"),
    EU("dorbelia-eu"),
    IN("dorbelia-in"),
    CA("dorbelia-ca"),
    AU("dorbelia-au"),
    BR("dorbelia-br"),
    FR("dorbelia-fr"),
    MX("dorbelia-mx"),
    GB("dorbelia-gb"),
    UK("dorbelia-uk"),
}
