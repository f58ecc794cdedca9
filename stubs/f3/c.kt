// Stand-in for a Media3 class under the R8 name f3.c that one of Player.Listener's callbacks (app.matrix.T_2.f) takes;
// nothing shows which class it is or calls a member of it.
package f3

class c
