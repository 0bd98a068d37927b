package com.zenrilia.winmunet.util;

/**

卡尔曼估计模型

 原型：
 Xk = A*X(k-1) + B*U(k-1) + w(k-1)
 Zk = H*Xk + v(k)
 Xk-1 = A*X(k-1) + B*U(k-1)
 Pk- = A*P(k-1)*A' + Q(k-1)
 Kk = Pk-*H/(H*Pk-*H' + R)
 Xk = Xk- + Kk(Zk - H*Xk-)
 Pk = (I - Kk*H)*Pk-

 * 或者这个
 测量模型 ： 卡尔曼滤波提供了一种高效递归估计一个过程的状态,并通过带有噪声的观测值来估计该状态。
 过程方程描述了状态的转移方式：
 Xk=A∗x_k-1+B∗uk-1+Wk-1
 测量方程表示测量值与状态之间的关系：zk = Hk * Zk + vk

 公式中的其他符号的含义是：
 zk : 系统的测量值
 A : 预测方程的系数
 控制向量u的系数
 Wk-1 : 上一个周期的预测噪声。
 Hk：描述当前周期测量值和状态之间的关系的矩阵
 vk：测量噪声

 Kalman : Xk,k-1 = A*X(k-1,k-1)

 预测噪声的covariance

 Xk,k-1表示根据系统上一状态对k时刻的预测

 X(k-1,k-1)表示(k-1)时刻的最终状态估计。

 预测数据的covariance 代表数据预测的正确性

 Pk,k-1=A*P(k-1,k-1)*At +Qk,k-1

 Kk=Pk,k-1*Ht(H*Pk,k-1*Ht+Rk)-1

方差: P0=[1,0;0,1]

 方程5和6的Q和R，Q加大表示动态噪声加大，系统预测
 就显得不太准确；R的含义一样，所以方差Q和R的值改
 变会影响到整个闭环系统的收敛性：这就是整个算法的本质所在。
 我们知道，A等于1的，这个矩阵的乘法核加法事实上
 是数学上的下一次估计=上一次的估计*系数 + 新的变化量的概念

 测量模型 ： 卡尔曼滤波提供了一种高效递归估计一个过程的状态,并通过带有噪声的观测值来估计该状态。
 过程方程描述了状态的转移方式：
 Xk=A∗x_k-1+B∗uk-1+Wk-1
 测量方程表示测量值与状态之间的关系：zk = Hk * Zk + vk

 公式中的其他符号的含义是：
 zk : 系统的测量值
 A : 预测方程的系数
 控制向量u的系数
 Wk-1 : 上一个周期的预测噪声。
 Hk：描述当前周期测量值和状态之间的关系的矩阵
 vk：测量噪声

 */

public class Kalman {

    double Q; // X  噪声协方差
    double R; // Y 噪声协方差
    double A;
    double H;
    double P;
    double kalmanGain;
    double startValue;

    /**
     * Scalar filter with A = H = 1. Q is the process noise and R the measurement noise; a larger R
     * smooths more. P starts at 10 and the estimate at -50, so early outputs lean toward -50.
     */
    public Kalman(double Q, double R) {

        this.Q = Q;
        this.R = R;
        this.A = 1;
        this.H = 1;
        this.P = 10;
        this.startValue = -50;
    }

    /**
     * Each call updates the stored estimate and P, so one instance follows one signal. Example
     * with Q=1, R=10 and signal -40: P=11, gain=11/21≈0.524, result≈-44.76, then P≈5.24.
     */
    public double KalmanFilter(double signal) {
        /*预测下一时刻的值*/
        double predictValue = A * startValue;

        /*求协方差*/
        P = A * A * P + Q;

        // 计算卡尔曼增益
        kalmanGain = P * H / (P * H * H + R);
        /*修正结果*/
        startValue = predictValue + (signal - predictValue) * kalmanGain;

        /*修正协方差方程*/
        P *= (1 - kalmanGain * H);
        return startValue;
    }
}
