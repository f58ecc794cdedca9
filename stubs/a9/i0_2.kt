// Stand-in for a library class under the R8 name a9.i0_2 that one of Player.Listener's callbacks (app.matrix.T_2.Q) takes;
// nothing that compiles shows which class it is or calls a member of it.
package a9

class i0_2
