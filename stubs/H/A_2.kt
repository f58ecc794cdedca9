// Stand-in for the R8 class H.A_2: the value ScreenContentLambda5 kind 0 hands to kc.F_2.c; nothing on it is called.
package H

class A_2
